/*
 * Runs detector requests through their operation serializers and compares exact JSON strings, and
 * feeds JSON into the response deserializers; an empty object {} must be accepted for each
 * operation that gets one.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteDetectorRequest
import aws.sdk.kotlin.services.frauddetector.model.DeleteDetectorVersionRequest
import aws.sdk.kotlin.services.frauddetector.model.DetectorVersionStatus
import aws.sdk.kotlin.services.frauddetector.model.PutDetectorRequest
import aws.sdk.kotlin.services.frauddetector.model.Tag
import aws.sdk.kotlin.services.frauddetector.model.UpdateDetectorVersionStatusRequest
import kotlin.test.Test
import kotlin.test.assertEquals

class DetectorsSerdeTest {
    @Test
    fun deleteDetector() {
        val body = DeleteDetectorOperationSerializer().jsonBody(DeleteDetectorRequest { detectorId = "fraud_detector" })
        assertEquals("""{"detectorId":"fraud_detector"}""", body)
        DeleteDetectorOperationDeserializer().read("{}")
    }

    @Test
    fun deleteDetectorVersion() {
        val request = DeleteDetectorVersionRequest { detectorId = "fraud_detector"; detectorVersionId = "3" }
        // Both ids are strings on the wire, so detectorVersionId "3" stays quoted.
        assertEquals("""{"detectorId":"fraud_detector","detectorVersionId":"3"}""", DeleteDetectorVersionOperationSerializer().jsonBody(request))
        DeleteDetectorVersionOperationDeserializer().read("{}")
    }

    @Test
    fun getDetectorVersion() {
        // The body spans several indented lines; the whitespace between tokens is ignored by the
        // JSON reader.
        val response = GetDetectorVersionOperationDeserializer().read(
            """{"detectorId":"fraud_detector","detectorVersionId":"2","description":"second cut","status":"ACTIVE",
               "rules":[{"detectorId":"fraud_detector","ruleId":"high_risk","ruleVersion":"1"}],
               "lastUpdatedTime":"2024-03-01T10:00:00Z"}""",
        )
        // The rules array is read but not checked; the test only needs its one Rule object to
        // parse.
        assertEquals("fraud_detector", response.detectorId)
        assertEquals("2", response.detectorVersionId)
        assertEquals("second cut", response.description)
        // Status is compared as the enum built from its wire string, not as text.
        assertEquals(DetectorVersionStatus.fromValue("ACTIVE"), response.status)
        // The timestamp is compared as the same string the body held.
        assertEquals("2024-03-01T10:00:00Z", response.lastUpdatedTime)
    }

    @Test
    fun putDetector() {
        val request = PutDetectorRequest {
            // The embedded quotes must come back escaped as \" in the body.
            description = "checks \"new\" accounts"
            detectorId = "fraud_detector"
            eventTypeName = "registration"
            // Two Tag objects with no members each serialize as {}, giving "tags":[{},{}].
            tags = listOf(Tag {}, Tag {})
        }
        assertEquals(
            """{"description":"checks \"new\" accounts","detectorId":"fraud_detector","eventTypeName":"registration","tags":[{},{}]}""",
            PutDetectorOperationSerializer().jsonBody(request),
        )
        PutDetectorOperationDeserializer().read("{}")
    }

    @Test
    fun updateDetectorVersionStatus() {
        val request = UpdateDetectorVersionStatusRequest {
            // status is set through fromValue, and the body must carry the same string, INACTIVE.
            detectorId = "fraud_detector"; detectorVersionId = "2"; status = DetectorVersionStatus.fromValue("INACTIVE")
        }
        assertEquals(
            """{"detectorId":"fraud_detector","detectorVersionId":"2","status":"INACTIVE"}""",
            UpdateDetectorVersionStatusOperationSerializer().jsonBody(request),
        )
        // This deserializer reads no body members, so {} only has to avoid an error.
        UpdateDetectorVersionStatusOperationDeserializer().read("{}")
    }
}
