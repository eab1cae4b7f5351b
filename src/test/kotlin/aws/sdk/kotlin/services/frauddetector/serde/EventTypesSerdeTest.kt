/*
 * Checks that the event-type, entity-type, label and outcome serializers turn builder-made
 * requests into exact JSON strings, and that the matching deserializers read response bodies into
 * model objects. Each test builds a request with the model DSL and compares `jsonBody` output to a
 * literal, so key order, number formatting and string escaping are all fixed. It then passes a
 * body to the paired deserializer's `read`. A bare `"{}"` only checks that an empty response
 * parses. The richer bodies hide unknown keys holding nested objects and arrays, which must be
 * skipped without disturbing the fields around them.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteEntityTypeRequest
import aws.sdk.kotlin.services.frauddetector.model.DeleteEventTypeRequest
import aws.sdk.kotlin.services.frauddetector.model.DeleteLabelRequest
import aws.sdk.kotlin.services.frauddetector.model.EventIngestion
import aws.sdk.kotlin.services.frauddetector.model.EventOrchestration
import aws.sdk.kotlin.services.frauddetector.model.GetEventTypesRequest
import aws.sdk.kotlin.services.frauddetector.model.GetOutcomesRequest
import aws.sdk.kotlin.services.frauddetector.model.IngestedEventStatistics
import aws.sdk.kotlin.services.frauddetector.model.PutEntityTypeRequest
import aws.sdk.kotlin.services.frauddetector.model.PutEventTypeRequest
import aws.sdk.kotlin.services.frauddetector.model.Tag
import kotlin.test.Test
import kotlin.test.assertEquals

class EventTypesSerdeTest {
    @Test
    fun deleteEntityType() {
        assertEquals("""{"name":"customer"}""", DeleteEntityTypeOperationSerializer().jsonBody(DeleteEntityTypeRequest { name = "customer" }))
        // There is no assertion here: the test passes as long as `read` does not throw on an empty
        // object.
        DeleteEntityTypeOperationDeserializer().read("{}")
    }

    @Test
    fun putEntityType() {
        val request = PutEntityTypeRequest {
            // The Kotlin value holds two quote characters and a literal backslash followed by `n`,
            // not a newline. The expected JSON therefore shows quotes escaped as `\"` and the
            // backslash doubled to `\\`.
            description = "a \"buyer\"\\n"
            name = "customer"
            // A `Tag` with no fields set is written as `{}`, so two empty tags give `[{},{}]` in
            // list order.
            tags = listOf(Tag {}, Tag {})
        }
        assertEquals(
            """{"description":"a \"buyer\"\\n","name":"customer","tags":[{},{}]}""",
            PutEntityTypeOperationSerializer().jsonBody(request),
        )
        PutEntityTypeOperationDeserializer().read("{}")
    }

    @Test
    fun deleteEventType() {
        assertEquals("""{"name":"sign_up"}""", DeleteEventTypeOperationSerializer().jsonBody(DeleteEventTypeRequest { name = "sign_up" }))
        DeleteEventTypeOperationDeserializer().read("{}")
    }

    @Test
    fun getEventTypes() {
        val request = GetEventTypesRequest { maxResults = 5; name = "sign_up"; nextToken = "t1" }
        // `maxResults` comes out as a bare number, and the two strings come out quoted.
        assertEquals("""{"maxResults":5,"name":"sign_up","nextToken":"t1"}""", GetEventTypesOperationSerializer().jsonBody(request))

        // The first event type carries an unknown `"extra"` object with a nested array, and the
        // top level ends with an unknown `"unknown"` array. The second entry has only a name.
        val response = GetEventTypesOperationDeserializer().read(
            """{"eventTypes":[{"arn":"arn:et/sign_up","createdTime":"2024-01-01T00:00:00Z","description":"sign ups",
            "entityTypes":["customer","merchant"],"eventIngestion":"ENABLED","eventOrchestration":{"eventBridgeEnabled":true},
            "eventVariables":["ip","email"],"ingestedEventStatistics":{"eventDataSizeInBytes":4096,"lastUpdatedTime":"2024-01-03",
            "leastRecentEvent":"2024-01-01","mostRecentEvent":"2024-01-02","numberOfEvents":12},"labels":["fraud","legit"],
            "lastUpdatedTime":"2024-01-02T00:00:00Z","name":"sign_up","extra":{"a":[1]}},{"name":"login"}],"nextToken":"t2","unknown":[1,2]}""",
        )
        assertEquals("t2", response.nextToken)
        // Getting `"login"` back shows that parsing resumed at the next list element after
        // skipping `"extra"`.
        assertEquals(listOf("sign_up", "login"), response.eventTypes?.map { it.name })
        val type = response.eventTypes!![0]
        assertEquals("arn:et/sign_up", type.arn)
        // The timestamp is expected back as the same string, not as a parsed time value.
        assertEquals("2024-01-01T00:00:00Z", type.createdTime)
        assertEquals("sign ups", type.description)
        assertEquals(listOf("customer", "merchant"), type.entityTypes)
        // The expected value is built with `fromValue` from the same wire string, not taken from a
        // named constant.
        assertEquals(EventIngestion.fromValue("ENABLED"), type.eventIngestion)
        assertEquals(true, type.eventOrchestration?.eventBridgeEnabled)
        assertEquals(listOf("ip", "email"), type.eventVariables)
        // This compares the whole nested object by `equals`. The numbers 4096 and 12, and all
        // three date strings, must each land in the right field.
        assertEquals(
            IngestedEventStatistics {
                eventDataSizeInBytes = 4096
                lastUpdatedTime = "2024-01-03"
                leastRecentEvent = "2024-01-01"
                mostRecentEvent = "2024-01-02"
                numberOfEvents = 12
            },
            type.ingestedEventStatistics,
        )
        assertEquals(listOf("fraud", "legit"), type.labels)
        assertEquals("2024-01-02T00:00:00Z", type.lastUpdatedTime)
    }

    @Test
    fun putEventType() {
        val request = PutEventTypeRequest {
            description = "sign ups"
            entityTypes = listOf("customer")
            eventIngestion = EventIngestion.fromValue("ENABLED")
            eventOrchestration = EventOrchestration { eventBridgeEnabled = true }
            eventVariables = listOf("ip", "email")
            labels = listOf("fraud", "legit")
            name = "sign_up"
            tags = listOf(Tag {})
        }
        // The expected string is split across two raw strings joined with `+`. The nested
        // `eventOrchestration` object and the boolean `true` appear unquoted.
        assertEquals(
            """{"description":"sign ups","entityTypes":["customer"],"eventIngestion":"ENABLED","eventOrchestration":{"eventBridgeEnabled":true},""" +
                """"eventVariables":["ip","email"],"labels":["fraud","legit"],"name":"sign_up","tags":[{}]}""",
            PutEventTypeOperationSerializer().jsonBody(request),
        )
        PutEventTypeOperationDeserializer().read("{}")
    }

    @Test
    fun deleteLabel() {
        assertEquals("""{"name":"fraud"}""", DeleteLabelOperationSerializer().jsonBody(DeleteLabelRequest { name = "fraud" }))
        DeleteLabelOperationDeserializer().read("{}")
    }

    @Test
    fun getOutcomes() {
        val request = GetOutcomesRequest { maxResults = 10; name = "block"; nextToken = "t1" }
        assertEquals("""{"maxResults":10,"name":"block","nextToken":"t1"}""", GetOutcomesOperationSerializer().jsonBody(request))

        // In this body `"unknown":true` comes before `nextToken`, so skipping the value must not
        // consume the key that follows it.
        val response = GetOutcomesOperationDeserializer().read(
            """{"outcomes":[{"arn":"arn:outcome/block","createdTime":"2024-01-01","description":"stop it","lastUpdatedTime":"2024-01-02",
            "name":"block","extra":{"x":1}},{"name":"approve"}],"unknown":true,"nextToken":"t2"}""",
        )
        // `"t2"` is read after the unknown key, which proves the skip stopped in the right place.
        assertEquals("t2", response.nextToken)
        assertEquals(listOf("block", "approve"), response.outcomes?.map { it.name })
        val outcome = response.outcomes!![0]
        assertEquals("arn:outcome/block", outcome.arn)
        assertEquals("2024-01-01", outcome.createdTime)
        assertEquals("stop it", outcome.description)
        assertEquals("2024-01-02", outcome.lastUpdatedTime)
    }
}
