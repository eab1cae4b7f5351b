/*
 * Checks JSON serialization of event deletion, label and prediction-listing requests, and
 * deserialization of the two deletion-status responses. Request tests compare `jsonBody` output
 * with an exact literal. In the response bodies, unknown keys sit between or before known fields,
 * so both sides of each skip are checked. `listEventPredictions` only exercises the serializer.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.AsyncJobStatus
import aws.sdk.kotlin.services.frauddetector.model.DeleteEventRequest
import aws.sdk.kotlin.services.frauddetector.model.DeleteEventsByEventTypeRequest
import aws.sdk.kotlin.services.frauddetector.model.FilterCondition
import aws.sdk.kotlin.services.frauddetector.model.GetDeleteEventsByEventTypeStatusRequest
import aws.sdk.kotlin.services.frauddetector.model.ListEventPredictionsRequest
import aws.sdk.kotlin.services.frauddetector.model.PredictionTimeRange
import aws.sdk.kotlin.services.frauddetector.model.UpdateEventLabelRequest
import kotlin.test.Test
import kotlin.test.assertEquals

class EventsSerdeTest {
    @Test
    fun deleteEvent() {
        // `deleteAuditHistory = false` is still written as `"deleteAuditHistory":false`, not left
        // out.
        val request = DeleteEventRequest { deleteAuditHistory = false; eventId = "e-1"; eventTypeName = "sign_up" }
        assertEquals("""{"deleteAuditHistory":false,"eventId":"e-1","eventTypeName":"sign_up"}""", DeleteEventOperationSerializer().jsonBody(request))
        DeleteEventOperationDeserializer().read("{}")
    }

    @Test
    fun deleteEventsByEventType() {
        assertEquals(
            """{"eventTypeName":"sign_up"}""",
            DeleteEventsByEventTypeOperationSerializer().jsonBody(DeleteEventsByEventTypeRequest { eventTypeName = "sign_up" }),
        )
        // The unknown object sits between the two known fields, so a field must be read correctly
        // both before and after the skipped value.
        val response = DeleteEventsByEventTypeOperationDeserializer().read(
            """{"eventTypeName":"sign_up","unknown":{"a":[1]},"eventsDeletionStatus":"JOB_STARTING"}""",
        )
        assertEquals("sign_up", response.eventTypeName)
        // The status is compared with a plain string here, while the status response below is
        // compared with `AsyncJobStatus.fromValue`.
        assertEquals("JOB_STARTING", response.eventsDeletionStatus)
    }

    @Test
    fun getDeleteEventsByEventTypeStatus() {
        assertEquals(
            """{"eventTypeName":"sign_up"}""",
            GetDeleteEventsByEventTypeStatusOperationSerializer().jsonBody(GetDeleteEventsByEventTypeStatusRequest { eventTypeName = "sign_up" }),
        )
        // The unknown value here is an array of objects placed between the status and the name.
        val response = GetDeleteEventsByEventTypeStatusOperationDeserializer().read(
            """{"eventsDeletionStatus":"COMPLETE","unknown":[{"a":1}],"eventTypeName":"sign_up"}""",
        )
        assertEquals("sign_up", response.eventTypeName)
        assertEquals(AsyncJobStatus.fromValue("COMPLETE"), response.eventsDeletionStatus)
    }

    @Test
    fun updateEventLabel() {
        val request = UpdateEventLabelRequest {
            assignedLabel = "fraud"
            eventId = "e-1"
            eventTypeName = "sign_up"
            // The timestamp is passed as a string and expected back verbatim in the JSON.
            labelTimestamp = "2024-01-01T00:00:00Z"
        }
        assertEquals(
            """{"assignedLabel":"fraud","eventId":"e-1","eventTypeName":"sign_up","labelTimestamp":"2024-01-01T00:00:00Z"}""",
            UpdateEventLabelOperationSerializer().jsonBody(request),
        )
        UpdateEventLabelOperationDeserializer().read("{}")
    }

    @Test
    fun listEventPredictions() {
        val request = ListEventPredictionsRequest {
            // Each `FilterCondition` serializes as a nested object with a single `value` key, for
            // example `{"value":"det1"}`.
            detectorId = FilterCondition { value = "det1" }
            detectorVersionId = FilterCondition { value = "1" }
            eventId = FilterCondition { value = "ev1" }
            eventType = FilterCondition { value = "signup" }
            maxResults = 25
            nextToken = "t1"
            // In the expected output `startTime` comes before `endTime`, the same order as in this
            // builder.
            predictionTimeRange = PredictionTimeRange { startTime = "2024-01-01T00:00:00Z"; endTime = "2024-01-02T00:00:00Z" }
        }
        // There is no deserializer check in this test.
        assertEquals(
            """{"detectorId":{"value":"det1"},"detectorVersionId":{"value":"1"},"eventId":{"value":"ev1"},""" +
                """"eventType":{"value":"signup"},"maxResults":25,"nextToken":"t1",""" +
                """"predictionTimeRange":{"startTime":"2024-01-01T00:00:00Z","endTime":"2024-01-02T00:00:00Z"}}""",
            ListEventPredictionsOperationSerializer().jsonBody(request),
        )
    }
}
