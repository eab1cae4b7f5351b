/*
 * Turns a failed GetModelVersion HTTP response into a thrown exception, and fills a
 * GetModelVersionResponse builder from a successful JSON body. On the error path, the error code
 * and message are parsed from the headers and payload first. The code then picks a matching
 * deserializer or a generic FraudDetectorException, and that exception is always thrown. On the
 * body path, field descriptors are registered, then the JSON object is walked key by key, with
 * known keys assigned to the builder.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetModelVersionResponse
import aws.sdk.kotlin.services.frauddetector.model.ModelTypeEnum
import aws.sdk.kotlin.services.frauddetector.model.TrainingDataSourceEnum
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared to return Nothing, and every path through it ends in a throw, so callers can treat the
 * call as the end of their flow.
 */
internal fun throwGetModelVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the response with the payload attached. It is what the per-code
    // deserializers and the metadata step receive, so they read the same bytes parsed here.
    val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)

        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (err: Exception) {
            // we failed to even parse an error out
            val e = FraudDetectorException("Failed to parse response as 'awsJson1_1' error", err)
            // Even when parsing fails, response metadata is set on the exception; null is passed
            // because no error details exist.
            setAseErrorMetadata(e, wrappedCall.response, null)
            throw e
        }

        // The parsed code picks the exception type. For example, "ResourceNotFoundException" is
        // built by ResourceNotFoundExceptionDeserializer from the wrapped call, while any code not
        // listed falls back to a FraudDetectorException holding only the parsed message.
        val exception = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> FraudDetectorException(errorDetails.message)
        }

        // Metadata is set on whichever exception was chosen, the generic fallback included, from
        // the wrapped response and the parsed error details.
        setAseErrorMetadata(exception, wrappedResponse, errorDetails)
        throw exception
}

internal fun deserializeGetModelVersionOperationBody(builder: GetModelVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call. Each pairs a JSON key with its kind, and registering
    // them in the object descriptor gives each the index that findNextFieldIndex reports.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("arn"))
    val EXTERNALEVENTSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,  JsonSerialName("externalEventsDetail"))
    val INGESTEDEVENTSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,  JsonSerialName("ingestedEventsDetail"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("modelId"))
    val MODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,  JsonSerialName("modelType"))
    val MODELVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("modelVersionNumber"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,  JsonSerialName("status"))
    val TRAININGDATASCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,  JsonSerialName("trainingDataSchema"))
    val TRAININGDATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum,  JsonSerialName("trainingDataSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(EXTERNALEVENTSDETAIL_DESCRIPTOR)
        field(INGESTEDEVENTSDETAIL_DESCRIPTOR)
        field(MODELID_DESCRIPTOR)
        field(MODELTYPE_DESCRIPTOR)
        field(MODELVERSIONNUMBER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TRAININGDATASCHEMA_DESCRIPTOR)
        field(TRAININGDATASOURCE_DESCRIPTOR)
    }

    // Keys are read in payload order. A key missing from the payload leaves that builder property
    // unchanged, and a key not registered above is passed over by skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Nested structures get the same deserializer, so reading continues from the
                // current position in the payload.
                EXTERNALEVENTSDETAIL_DESCRIPTOR.index -> builder.externalEventsDetail = deserializeExternalEventsDetailDocument(deserializer)
                INGESTEDEVENTSDETAIL_DESCRIPTOR.index -> builder.ingestedEventsDetail = deserializeIngestedEventsDetailDocument(deserializer)
                MODELID_DESCRIPTOR.index -> builder.modelId = deserializeString()
                MODELTYPE_DESCRIPTOR.index -> builder.modelType = ModelTypeEnum.fromValue(deserializeString())
                MODELVERSIONNUMBER_DESCRIPTOR.index -> builder.modelVersionNumber = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TRAININGDATASCHEMA_DESCRIPTOR.index -> builder.trainingDataSchema = deserializeTrainingDataSchemaDocument(deserializer)
                TRAININGDATASOURCE_DESCRIPTOR.index -> builder.trainingDataSource = TrainingDataSourceEnum.fromValue(deserializeString())
                // A null index means no fields remain in the object, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
