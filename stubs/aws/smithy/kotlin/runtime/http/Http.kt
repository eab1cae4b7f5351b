// Stand-in for the Smithy runtime that the client's files import; not part of the service client itself.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * This stub has only GET and POST, unlike the runtime's HttpMethod, which also has PUT and DELETE.
 */
public enum class HttpMethod { GET, POST }

/**
 * The body of a request or a response.
 */
public sealed class HttpBody {
    /** The bytes of the body; null when there is none. */
    public open fun bytes(): ByteArray? = null

    public object Empty : HttpBody()

    public class Bytes(private val content: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = content
    }

    public companion object {
        /** A body holding [bytes]; no bytes at all is no body. */
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/**
 * HTTP header fields; names are matched without regard to case.
 */
public class Headers {
    private val values = LinkedHashMap<String, Pair<String, String>>()

    public val names: Set<String> get() = values.values.mapTo(LinkedHashSet()) { it.first }

    public operator fun get(name: String): String? = values[name.lowercase()]?.second

    public operator fun set(name: String, value: String) {
        values[name.lowercase()] = name to value
    }

    /** Sets [name] only where it has no value yet. */
    public fun setMissing(name: String, value: String) {
        if (get(name) == null) set(name, value)
    }
}

public data class HttpStatusCode(val value: Int)

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public class HttpResponse(
    public val status: HttpStatusCode,
    public val headers: Headers = Headers(),
    public val body: HttpBody = HttpBody.Empty,
)

/**
 * One exchange: the request that was sent and the response that came back.
 */
public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
