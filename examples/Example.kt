// Example: what a caller does around this library. It builds a request, serializes it and prints the HTTP request,
// then hands the deserializer a success body and an error body, as an HTTP engine would, and prints the results.
package aws.sdk.kotlin.services.frauddetector.examples

import aws.sdk.kotlin.services.frauddetector.model.FraudDetectorException
import aws.sdk.kotlin.services.frauddetector.model.GetModelVersionRequest
import aws.sdk.kotlin.services.frauddetector.model.ModelTypeEnum
import aws.sdk.kotlin.services.frauddetector.serde.GetModelVersionOperationDeserializer
import aws.sdk.kotlin.services.frauddetector.serde.GetModelVersionOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun main() {
    val context = ExecutionContext()
    // ExecutionContext is created once and passed to the serializer and to both deserializer calls
    // below, so the request and the two responses share it.
    val request = GetModelVersionOperationSerializer().serialize(context, GetModelVersionRequest {
        modelId = "transaction_model"
        // The model type is built from its wire string with fromValue instead of being named
        // directly.
        modelType = ModelTypeEnum.fromValue("CUSTOM")
        modelVersionNumber = "1.0"
    })
    // Prints the method and the already-encoded path, so any escaping the serializer applied
    // appears as-is.
    println("${request.method} ${request.url.path.encoded}")
    request.headers.names.forEach { println("$it: ${request.headers[it]}") }
    // bytes() may give null for a body without bytes; the safe call then prints the word null.
    println(request.body.bytes()?.decodeToString())

    // Builds the HttpCall an HTTP engine would return: the serialized request paired with a
    // response whose status, headers and body bytes come from the arguments; headers default to
    // empty.
    fun respond(status: Int, body: String, headers: Headers = Headers()): HttpCall =
        HttpCall(request, HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(body.encodeToByteArray())))

    // trimMargin drops the indentation and the leading bar of the second line but keeps the line
    // break, which JSON treats as whitespace between fields.
    val ok = """{"modelId":"transaction_model","modelType":"CUSTOM","modelVersionNumber":"1.0","status":"ACTIVE",
        |"trainingDataSchema":{"modelVariables":["amount","email"],"labelSchema":{"labelMapper":{"FRAUD":["chargeback"]}}}}""".trimMargin()
    // The body is handed over twice, inside the response and as a byte array, so both carry the
    // same JSON.
    val response = GetModelVersionOperationDeserializer().deserialize(context, respond(200, ok), ok.encodeToByteArray())
    // Safe calls print null for any nested part the response lacks, such as a missing
    // trainingDataSchema.
    println("response: modelId=${response.modelId} version=${response.modelVersionNumber} status=${response.status} " +
        "variables=${response.trainingDataSchema?.modelVariables} labels=${response.trainingDataSchema?.labelSchema?.labelMapper}")

    val error = """{"__type":"ResourceNotFoundException","message":"model version 9.0 not found"}"""
    try {
        // A 404 with a __type error body and a request id header; if deserialize returned normally
        // instead of throwing, nothing is printed for this case.
        GetModelVersionOperationDeserializer().deserialize(context, respond(404, error, Headers().apply { set("x-amzn-requestid", "example-request-1") }), error.encodeToByteArray())
    } catch (e: FraudDetectorException) {
        val metadata = e.sdkErrorMetadata
        // e::class.simpleName shows the concrete subclass the deserializer chose, and the request
        // id comes from the header set above.
        println("error: ${e::class.simpleName} code=${metadata.errorCode} message=${e.message} requestId=${metadata.requestId}")
    }
}
