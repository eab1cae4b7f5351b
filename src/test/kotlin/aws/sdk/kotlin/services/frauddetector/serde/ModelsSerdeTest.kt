package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateModelRequest
import aws.sdk.kotlin.services.frauddetector.model.CreateModelVersionRequest
import aws.sdk.kotlin.services.frauddetector.model.DescribeModelVersionsRequest
import aws.sdk.kotlin.services.frauddetector.model.ExternalEventsDetail
import aws.sdk.kotlin.services.frauddetector.model.GetModelVersionRequest
import aws.sdk.kotlin.services.frauddetector.model.IngestedEventsDetail
import aws.sdk.kotlin.services.frauddetector.model.LabelSchema
import aws.sdk.kotlin.services.frauddetector.model.ModelTypeEnum
import aws.sdk.kotlin.services.frauddetector.model.ModelVersionDetail
import aws.sdk.kotlin.services.frauddetector.model.ModelVersionStatus
import aws.sdk.kotlin.services.frauddetector.model.Tag
import aws.sdk.kotlin.services.frauddetector.model.TrainingDataSchema
import aws.sdk.kotlin.services.frauddetector.model.TrainingDataSourceEnum
import aws.sdk.kotlin.services.frauddetector.model.UnlabeledEventsTreatment
import aws.sdk.kotlin.services.frauddetector.model.UpdateModelRequest
import aws.sdk.kotlin.services.frauddetector.model.UpdateModelVersionStatusRequest
import kotlin.test.Test
import kotlin.test.assertEquals

/**
 * Model and model version request bodies and responses, with shared schema and time-window
 * fixtures reused in both directions.
 */
class ModelsSerdeTest {
    /**
     * Model type used by every request and expected value below; it is written as "MODEL_TYPE_A".
     */
    private val ofi = ModelTypeEnum.fromValue("MODEL_TYPE_A")

    /**
     * This string is spliced into an expected request body and into response bodies. It must match
     * exactly what the serializer writes for schema: modelVariables before labelSchema, and
     * labelMapper values as string arrays.
     */
    private val schemaJson = """{"modelVariables":["email","ip"],"labelSchema":{"labelMapper":{"FRAUD":["fraud","chargeback"],"LEGIT":["legit"]},"unlabeledEventsTreatment":"TREATMENT_A"}}"""
    /**
     * Typed counterpart of schemaJson, used for equality checks against deserialized values.
     */
    private val schema = TrainingDataSchema {
        modelVariables = listOf("email", "ip")
        labelSchema = LabelSchema {
            labelMapper = mapOf("FRAUD" to listOf("fraud", "chargeback"), "LEGIT" to listOf("legit"))
            unlabeledEventsTreatment = UnlabeledEventsTreatment.fromValue("TREATMENT_A")
        }
    }
    private val ingested = IngestedEventsDetail {
        ingestedEventsTimeWindow { startTime = "2023-01-01T00:00:00Z"; endTime = "2023-06-30T00:00:00Z" }
    }
    /**
     * Keys are endTime then startTime. Because this string is also part of the expected
     * CreateModelVersion body, that is the order the serializer writes them.
     */
    private val ingestedJson = """{"ingestedEventsTimeWindow":{"endTime":"2023-06-30T00:00:00Z","startTime":"2023-01-01T00:00:00Z"}}"""

    @Test
    fun createModel() {
        val request = CreateModelRequest {
            description = "sign-up \"risk\" model"
            eventTypeName = "sign_up"
            modelId = "signup_model"
            modelType = ofi
        }
        assertEquals(
            """{"description":"sign-up \"risk\" model","eventTypeName":"sign_up","modelId":"signup_model","modelType":"MODEL_TYPE_A"}""",
            CreateModelOperationSerializer().jsonBody(request),
        )
        CreateModelOperationDeserializer().read("{}")
    }

    @Test
    fun updateModel() {
        // "\t" is a real tab in Kotlin. JSON writes it as the escape \t, which the raw expected
        // string spells as backslash-t.
        val request = UpdateModelRequest { description = "new\ttext"; modelId = "signup_model"; modelType = ofi }
        assertEquals(
            """{"description":"new\ttext","modelId":"signup_model","modelType":"MODEL_TYPE_A"}""",
            UpdateModelOperationSerializer().jsonBody(request),
        )
        UpdateModelOperationDeserializer().read("{}")
    }

    @Test
    fun getModels() {
        // Unknown keys appear inside an element ("extra") and at the top level ("unknown" holding
        // a null). Both are skipped.
        val response = GetModelsOperationDeserializer().read(
            """{"models":[{"arn":"arn:aws:frauddetector:us-east-1:123:model/MODEL_TYPE_A/m1","createdTime":"2023-01-01T00:00:00Z",""" +
                """"description":"first","eventTypeName":"sign_up","lastUpdatedTime":"2023-02-01T00:00:00Z","modelId":"m1",""" +
                """"modelType":"MODEL_TYPE_A","extra":{"a":[1,2]}},{"modelId":"m2"}],"nextToken":"page-2","unknown":[{"x":null}]}""",
        )
        assertEquals("page-2", response.nextToken)
        // The second model has only modelId; its order after the first is kept.
        assertEquals(listOf("m1", "m2"), response.models!!.map { it.modelId })
        val first = response.models!![0]
        assertEquals("arn:aws:frauddetector:us-east-1:123:model/MODEL_TYPE_A/m1", first.arn)
        assertEquals("2023-01-01T00:00:00Z", first.createdTime)
        assertEquals("first", first.description)
        assertEquals("sign_up", first.eventTypeName)
        assertEquals("2023-02-01T00:00:00Z", first.lastUpdatedTime)
        assertEquals(ofi, first.modelType)
    }

    @Test
    fun createModelVersion() {
        val request = CreateModelVersionRequest {
            externalEventsDetail = ExternalEventsDetail { dataAccessRoleArn = "arn:aws:iam::123:role/fd"; dataLocation = "s3://bucket/events.csv" }
            ingestedEventsDetail = ingested
            modelId = "signup_model"
            modelType = ofi
            tags = listOf(Tag {})
            trainingDataSchema = schema
            trainingDataSource = TrainingDataSourceEnum.fromValue("SOURCE_A")
        }
        // $ingestedJson and $schemaJson are interpolated into the raw string, so a change to
        // either fixture changes this expected body too.
        assertEquals(
            """{"externalEventsDetail":{"dataAccessRoleArn":"arn:aws:iam::123:role/fd","dataLocation":"s3://bucket/events.csv"},""" +
                """"ingestedEventsDetail":$ingestedJson,"modelId":"signup_model","modelType":"MODEL_TYPE_A","tags":[{}],""" +
                """"trainingDataSchema":$schemaJson,"trainingDataSource":"SOURCE_A"}""",
            CreateModelVersionOperationSerializer().jsonBody(request),
        )
    }

    @Test
    fun describeModelVersions() {
        val request = DescribeModelVersionsRequest {
            maxResults = 10
            modelId = "signup_model"
            modelType = ofi
            // modelVersionNumber is a String, so it is written quoted as "1.0", not as a number.
            modelVersionNumber = "1.0"
            nextToken = "page-1"
        }
        assertEquals(
            """{"maxResults":10,"modelId":"signup_model","modelType":"MODEL_TYPE_A","modelVersionNumber":"1.0","nextToken":"page-1"}""",
            DescribeModelVersionsOperationSerializer().jsonBody(request),
        )
        // The first element has an unknown "surprise" key after known ones, and the second carries
        // only modelVersionNumber.
        val response = DescribeModelVersionsOperationDeserializer().read(
            """{"modelVersionDetails":[{"arn":"arn:mv/1.0","createdTime":"2023-01-01T00:00:00Z",""" +
                """"externalEventsDetail":{"dataAccessRoleArn":"arn:role","dataLocation":"s3://b/k"},"ingestedEventsDetail":$ingestedJson,""" +
                """"lastUpdatedTime":"2023-01-02T00:00:00Z","modelId":"signup_model","modelType":"MODEL_TYPE_A",""" +
                """"modelVersionNumber":"1.0","status":"VERSION_TRAINED","trainingDataSchema":$schemaJson,""" +
                """"trainingDataSource":"SOURCE_B","trainingResult":{"dataValidationMetrics":{"fileLevelMessages":[]}},""" +
                """"trainingResultV2":{"trainingMetricsV2":{"ofi":{}}},"surprise":true},{"modelVersionNumber":"2.0"}],"nextToken":"page-2","other":1}""",
        )
        assertEquals("page-2", response.nextToken)
        assertEquals(
            listOf(
                ModelVersionDetail {
                    arn = "arn:mv/1.0"
                    createdTime = "2023-01-01T00:00:00Z"
                    externalEventsDetail { dataAccessRoleArn = "arn:role"; dataLocation = "s3://b/k" }
                    ingestedEventsDetail = ingested
                    lastUpdatedTime = "2023-01-02T00:00:00Z"
                    modelId = "signup_model"
                    modelType = ofi
                    modelVersionNumber = "1.0"
                    // status here is a plain String, while UpdateModelVersionStatusRequest takes a
                    // ModelVersionStatus.
                    status = "VERSION_TRAINED"
                    trainingDataSchema = schema
                    // "SOURCE_B" differs from the request fixtures, so this value can only have
                    // come from the response body.
                    trainingDataSource = TrainingDataSourceEnum.fromValue("SOURCE_B")
                    trainingResult {}
                    trainingResultV2 {}
                },
                ModelVersionDetail { modelVersionNumber = "2.0" },
            ),
            response.modelVersionDetails,
        )
    }

    @Test
    fun getModelVersion() {
        val request = GetModelVersionRequest { modelId = "signup_model"; modelType = ofi; modelVersionNumber = "1.0" }
        assertEquals(
            """{"modelId":"signup_model","modelType":"MODEL_TYPE_A","modelVersionNumber":"1.0"}""",
            GetModelVersionOperationSerializer().jsonBody(request),
        )
        // The unknown nested object is the last key, so skipping it must still end the object
        // cleanly.
        val response = GetModelVersionOperationDeserializer().read(
            """{"arn":"arn:mv/1.0","externalEventsDetail":{"dataAccessRoleArn":"arn:role","dataLocation":"s3://b/k"},""" +
                """"ingestedEventsDetail":$ingestedJson,"modelId":"signup_model","modelType":"MODEL_TYPE_A",""" +
                """"modelVersionNumber":"1.0","status":"ACTIVE","trainingDataSchema":$schemaJson,""" +
                """"trainingDataSource":"SOURCE_A","unknown":{"nested":[1,{"k":"v"}]}}""",
        )
        assertEquals("arn:mv/1.0", response.arn)
        // Compared with a freshly built object, so this relies on value equality of the model
        // types.
        assertEquals(ExternalEventsDetail { dataAccessRoleArn = "arn:role"; dataLocation = "s3://b/k" }, response.externalEventsDetail)
        assertEquals(ingested, response.ingestedEventsDetail)
        assertEquals("signup_model", response.modelId)
        assertEquals(ofi, response.modelType)
        assertEquals("1.0", response.modelVersionNumber)
        assertEquals("ACTIVE", response.status)
        assertEquals(schema, response.trainingDataSchema)
        assertEquals(TrainingDataSourceEnum.fromValue("SOURCE_A"), response.trainingDataSource)
    }

    @Test
    fun updateModelVersionStatus() {
        val request = UpdateModelVersionStatusRequest {
            modelId = "signup_model"
            modelType = ofi
            modelVersionNumber = "1.0"
            status = ModelVersionStatus.fromValue("ACTIVE")
        }
        // Only the request body is checked for this operation.
        assertEquals(
            """{"modelId":"signup_model","modelType":"MODEL_TYPE_A","modelVersionNumber":"1.0","status":"ACTIVE"}""",
            UpdateModelVersionStatusOperationSerializer().jsonBody(request),
        )
    }
}
