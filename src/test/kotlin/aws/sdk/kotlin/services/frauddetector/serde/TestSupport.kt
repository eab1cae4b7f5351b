/*
 * Supplies the two helpers that the serde tests share, both passing one ExecutionContext. jsonBody
 * runs a request serializer, checks the method, path and Content-Type common to every operation,
 * and returns the body. read builds a response from a string and runs a deserializer on it.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.assertEquals

/**
 * A single context serves every serialize and deserialize call in all the test classes.
 */
val context = ExecutionContext()

/** Serializes [input], checks what every operation's request shares, and returns the JSON body. */
fun <T> HttpSerializer.NonStreaming<T>.jsonBody(input: T): String {
    val request = serialize(context, input)
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
    // bytes() is null for HttpBody.Empty, so a request without a body fails the test here with a
    // NullPointerException.
    return request.body.bytes()!!.decodeToString()
}

/** Reads a response with [status], [body] and [headers] through the deserializer. */
fun <T> HttpDeserializer.NonStreaming<T>.read(body: String?, status: Int = 200, headers: Map<String, String> = emptyMap()): T {
    val responseHeaders = Headers().apply { headers.forEach { (name, value) -> set(name, value) } }
    val payload = body?.encodeToByteArray()
    // A null body, and through fromBytes an empty string, both give HttpBody.Empty. The payload
    // handed on stays null or an empty array respectively.
    val response = HttpResponse(HttpStatusCode(status), responseHeaders, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
    // An empty HttpRequestBuilder fills the request side of the call; only the response and the
    // payload carry test data.
    return deserialize(context, HttpCall(HttpRequestBuilder(), response), payload)
}
