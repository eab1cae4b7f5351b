/*
 * Checks the external-model serializers and deserializers using two shared enum values built from
 * wire strings. `getExternalModels` compares the whole decoded list with builder-made
 * `ExternalModel` objects through `equals`, so every field must match, including nulls.
 * `putExternalModel` shows that the nested configuration objects are written in the serializer's
 * own key order, not in the order the request's fields were set. Both delete and put also check
 * that an empty `"{}"` response parses.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.DeleteExternalModelRequest
import aws.sdk.kotlin.services.frauddetector.model.ExternalModel
import aws.sdk.kotlin.services.frauddetector.model.ModelEndpointStatus
import aws.sdk.kotlin.services.frauddetector.model.ModelInputConfiguration
import aws.sdk.kotlin.services.frauddetector.model.ModelInputDataFormat
import aws.sdk.kotlin.services.frauddetector.model.ModelOutputConfiguration
import aws.sdk.kotlin.services.frauddetector.model.ModelOutputDataFormat
import aws.sdk.kotlin.services.frauddetector.model.ModelSource
import aws.sdk.kotlin.services.frauddetector.model.PutExternalModelRequest
import aws.sdk.kotlin.services.frauddetector.model.Tag
import kotlin.test.Test
import kotlin.test.assertEquals

class ExternalModelsSerdeTest {
    /**
     * Built from wire strings with `fromValue`. They are reused in both the request and the
     * expected model, so equality and the serialized names (`"MODEL_SOURCE_A"`, `"STATUS_LINKED"`)
     * line up.
     */
    private val sagemaker = ModelSource.fromValue("MODEL_SOURCE_A")
    private val associated = ModelEndpointStatus.fromValue("STATUS_LINKED")

    @Test
    fun deleteExternalModel() {
        assertEquals(
            """{"modelEndpoint":"sagemaker-fraud-ep"}""",
            DeleteExternalModelOperationSerializer().jsonBody(DeleteExternalModelRequest { modelEndpoint = "sagemaker-fraud-ep" }),
        )
        // There is no assertion: the test passes if an empty object reads without throwing.
        DeleteExternalModelOperationDeserializer().read("{}")
    }

    @Test
    fun getExternalModels() {
        // Only the response side is checked here. The body contains an unknown `"more"` key inside
        // `inputConfiguration`, an unknown array holding `null` and `{}` inside the model, and an
        // unknown `"extra"` at the top level. `jsonInputTemplate` holds escaped quotes, which
        // decode to the raw-string value expected below.
        val response = GetExternalModelsOperationDeserializer().read(
            """{"externalModels":[{"arn":"arn:aws:frauddetector:us-east-1:123:external-model/ep1","createdTime":"2023-01-01T00:00:00Z",""" +
                """"inputConfiguration":{"csvInputTemplate":"{{email}},{{ip}}","eventTypeName":"sign_up","format":"FORMAT_CSV",""" +
                """"jsonInputTemplate":"{\"e\":\"{{email}}\"}","useEventVariables":true,"more":"x"},""" +
                """"invokeModelEndpointRoleArn":"arn:aws:iam::123:role/invoke","lastUpdatedTime":"2023-02-01T00:00:00Z",""" +
                """"modelEndpoint":"ep1","modelEndpointStatus":"STATUS_LINKED","modelSource":"MODEL_SOURCE_A",""" +
                """"outputConfiguration":{"csvIndexToVariableMap":{"0":"score"},"format":"FORMAT_JSONL",""" +
                """"jsonKeyToVariableMap":{"fraud_score":"score","label":"lbl"}},"unknown":[null,{}]},""" +
                """{"modelEndpoint":"ep2"}],"nextToken":"page-2","extra":{"k":1}}""",
        )
        assertEquals("page-2", response.nextToken)
        // Comparing whole lists means the second model must have every field except
        // `modelEndpoint` left null. Skipped keys must not leak values into it.
        assertEquals(
            listOf(
                ExternalModel {
                    arn = "arn:aws:frauddetector:us-east-1:123:external-model/ep1"
                    createdTime = "2023-01-01T00:00:00Z"
                    // The nested builder block sets `inputConfiguration` in place, instead of
                    // assigning a separately built object.
                    inputConfiguration {
                        csvInputTemplate = "{{email}},{{ip}}"
                        eventTypeName = "sign_up"
                        format = ModelInputDataFormat.fromValue("FORMAT_CSV")
                        jsonInputTemplate = """{"e":"{{email}}"}"""
                        useEventVariables = true
                    }
                    invokeModelEndpointRoleArn = "arn:aws:iam::123:role/invoke"
                    lastUpdatedTime = "2023-02-01T00:00:00Z"
                    modelEndpoint = "ep1"
                    modelEndpointStatus = associated
                    modelSource = sagemaker
                    outputConfiguration {
                        // The map key `"0"` stays a string, because JSON object keys are always
                        // strings.
                        csvIndexToVariableMap = mapOf("0" to "score")
                        format = ModelOutputDataFormat.fromValue("FORMAT_JSONL")
                        jsonKeyToVariableMap = mapOf("fraud_score" to "score", "label" to "lbl")
                    }
                },
                ExternalModel { modelEndpoint = "ep2" },
            ),
            response.externalModels,
        )
    }

    @Test
    fun putExternalModel() {
        val request = PutExternalModelRequest {
            inputConfiguration = ModelInputConfiguration {
                csvInputTemplate = "{{email}}"
                eventTypeName = "sign_up"
                format = ModelInputDataFormat.fromValue("FORMAT_JSON")
                jsonInputTemplate = """{"e":"{{email}}"}"""
                useEventVariables = false
            }
            invokeModelEndpointRoleArn = "arn:aws:iam::123:role/invoke"
            modelEndpoint = "ep1"
            modelEndpointStatus = associated
            modelSource = sagemaker
            outputConfiguration = ModelOutputConfiguration {
                csvIndexToVariableMap = mapOf("1" to "label")
                format = ModelOutputDataFormat.fromValue("FORMAT_CSV")
                jsonKeyToVariableMap = mapOf("fraud_score" to "score")
            }
            tags = listOf(Tag {}, Tag {})
        }
        // Inside `inputConfiguration` the expected keys run `eventTypeName`, `format`,
        // `useEventVariables`, `jsonInputTemplate`, `csvInputTemplate`, which is not the order
        // they were set above. `outputConfiguration` likewise puts `csvIndexToVariableMap` last.
        // Reordering the builder assignments does not change this string.
        assertEquals(
            """{"inputConfiguration":{"eventTypeName":"sign_up","format":"FORMAT_JSON","useEventVariables":false,""" +
                """"jsonInputTemplate":"{\"e\":\"{{email}}\"}","csvInputTemplate":"{{email}}"},""" +
                """"invokeModelEndpointRoleArn":"arn:aws:iam::123:role/invoke","modelEndpoint":"ep1","modelEndpointStatus":"STATUS_LINKED",""" +
                """"modelSource":"MODEL_SOURCE_A","outputConfiguration":{"format":"FORMAT_CSV","jsonKeyToVariableMap":{"fraud_score":"score"},""" +
                """"csvIndexToVariableMap":{"1":"label"}},"tags":[{},{}]}""",
            PutExternalModelOperationSerializer().jsonBody(request),
        )
        // Only checks that an empty response body parses.
        PutExternalModelOperationDeserializer().read("{}")
    }
}
