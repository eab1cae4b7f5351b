/*
 * Drives error responses through the operation deserializers and checks the exception type,
 * message and metadata. Each case is a failed call whose code comes from a header or from the
 * body's __type, often with a request id header; a helper asserts the call throws
 * FraudDetectorException or a subclass. Two more tests cover a body that is not JSON and how
 * success bodies treat null list elements and unknown keys.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.AccessDeniedException
import aws.sdk.kotlin.services.frauddetector.model.ConflictException
import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.InternalServerException
import aws.sdk.kotlin.services.frauddetector.model.ResourceNotFoundException
import aws.sdk.kotlin.services.frauddetector.model.ThrottlingException
import aws.sdk.kotlin.services.frauddetector.model.ValidationException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertTrue

class ErrorsSerdeTest {
    /**
     * Maps each error code to the class an operation must throw whenever it maps that code at all.
     */
    private val typed = mapOf(
        "ThrottlingException" to ThrottlingException::class,
        "AccessDeniedException" to AccessDeniedException::class,
        "InternalServerException" to InternalServerException::class,
        "ValidationException" to ValidationException::class,
        "ConflictException" to ConflictException::class,
        "ResourceNotFoundException" to ResourceNotFoundException::class,
    )

    /**
     * Each operation deserializer here must turn an error status into a thrown exception instead
     * of a response.
     */
    private val operations: List<HttpDeserializer.NonStreaming<*>> = listOf(
        BatchGetVariableOperationDeserializer(), CancelBatchPredictionJobOperationDeserializer(),
        CreateBatchImportJobOperationDeserializer(), CreateListOperationDeserializer(), CreateModelOperationDeserializer(),
        CreateRuleOperationDeserializer(), DeleteDetectorOperationDeserializer(), DeleteDetectorVersionOperationDeserializer(),
        DeleteEntityTypeOperationDeserializer(), DeleteEventOperationDeserializer(), DeleteEventTypeOperationDeserializer(),
        DeleteEventsByEventTypeOperationDeserializer(), DeleteExternalModelOperationDeserializer(), DeleteLabelOperationDeserializer(),
        DeleteListOperationDeserializer(), DescribeModelVersionsOperationDeserializer(),
        GetDeleteEventsByEventTypeStatusOperationDeserializer(), GetDetectorVersionOperationDeserializer(),
        GetEventTypesOperationDeserializer(), GetExternalModelsOperationDeserializer(), GetListsMetadataOperationDeserializer(),
        GetModelVersionOperationDeserializer(), GetModelsOperationDeserializer(), GetOutcomesOperationDeserializer(),
        GetRulesOperationDeserializer(), ListTagsForResourceOperationDeserializer(), PutDetectorOperationDeserializer(),
        PutEntityTypeOperationDeserializer(), PutEventTypeOperationDeserializer(), PutExternalModelOperationDeserializer(),
        UpdateDetectorVersionStatusOperationDeserializer(), UpdateEventLabelOperationDeserializer(),
        UpdateListOperationDeserializer(), UpdateModelOperationDeserializer(), UpdateRuleMetadataOperationDeserializer(),
        UpdateRuleVersionOperationDeserializer(), UpdateVariableOperationDeserializer(),
    )

    /**
     * A 400 status sends read down the error path; assertFailsWith also passes for any subclass of
     * FraudDetectorException.
     */
    private fun fail(operation: HttpDeserializer.NonStreaming<*>, body: String, headers: Map<String, String> = emptyMap()) =
        assertFailsWith<FraudDetectorException> { operation.read(body, 400, headers) }

    @Test
    fun everyOperationMapsErrorCodesWithMessageCodeAndRequestId() {
        for (operation in operations) {
            // Adds a code absent from typed, so each operation also gets a case that must give the
            // base exception.
            for (code in typed.keys + "SomethingElseException") {
                // The message comes from the body while the code and request id come from headers,
                // so all three sources are checked at once.
                val e = fail(operation, """{"message":"says $code"}""", mapOf("X-Amzn-Errortype" to code, "x-amzn-requestid" to "req-7"))
                val name = operation::class.simpleName
                // a code the operation does not list becomes the base exception, never another typed one
                if (e::class != FraudDetectorException::class) assertEquals(typed[code], e::class, "$name on $code")
                assertEquals("says $code", e.message, "$name on $code")
                // Metadata holds the bare code exactly as sent in the header.
                assertEquals(code, e.sdkErrorMetadata.errorCode, "$name on $code")
                assertEquals("says $code", e.sdkErrorMetadata.errorMessage, "$name on $code")
                assertEquals("req-7", e.sdkErrorMetadata.requestId, "$name on $code")
            }
        }
    }

    @Test
    fun errorCodeComesFromHeaderOrNamespacedType() {
        val operation = UpdateEventLabelOperationDeserializer()
        // A code followed by a colon and a suffix still maps to ConflictException; the suffix is
        // cut off.
        assertIs<ConflictException>(fail(operation, "{}", mapOf("X-Amzn-Errortype" to "ConflictException:http://internal.example/")))
        // Without a header the code comes from __type; the namespace before # and the suffix after
        // the colon are both dropped, as the next checks show.
        val fromBody = fail(operation, """{"__type":"com.example.frauddetector#ValidationException:http://internal.example/","message":"bad label"}""")
        assertIs<ValidationException>(fromBody)
        assertEquals("bad label", fromBody.message)
        assertEquals("ValidationException", fromBody.sdkErrorMetadata.errorCode)

        // An unknown code keeps the base class but still carries the body's message.
        val unknown = fail(operation, """{"__type":"ServiceQuotaException","message":"too many"}""")
        assertEquals(FraudDetectorException::class, unknown::class)
        assertEquals("too many", unknown.message)
    }

    @Test
    fun errorBodyThatIsNotJsonGivesBaseExceptionWithCause() {
        // An HTML gateway page cannot be parsed as a JSON error, so the base exception is thrown
        // with a fixed message.
        val e = fail(GetRulesOperationDeserializer(), "<html>Bad Gateway</html>", mapOf("x-amzn-requestid" to "req-9"))
        assertEquals(FraudDetectorException::class, e::class)
        assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
        // The parse failure is kept as cause, and the request id header still reaches the
        // metadata.
        assertIs<DeserializationException>(e.cause)
        assertEquals("req-9", e.sdkErrorMetadata.requestId)
    }

    @Test
    fun nullListElementIsRejectedAndUnknownKeysAreSkipped() {
        // A null inside the list fails the whole response, and the message names the list, here
        // ruleDetails.
        val e = assertFailsWith<DeserializationException> { GetRulesOperationDeserializer().read("""{"ruleDetails":[null]}""") }
        assertTrue("ruleDetails" in e.message!!)

        // The extra key holds nested arrays, objects, a null and a string containing } and must be
        // skipped as one value without misreading the keys after it.
        val response = GetRulesOperationDeserializer().read("""{"extra":{"a":[1,{"b":null}],"c":"}"},"ruleDetails":[],"nextToken":"t"}""")
        assertEquals("t", response.nextToken)
        // An empty array gives an empty list, not null.
        assertEquals(emptyList(), response.ruleDetails)
    }
}
