// Stand-in for the Smithy runtime that the client's files import; not part of the service client itself.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor

/**
 * Reads a JSON document front to back. The same reader walks an object's members, a list's elements and a
 * map's entries, so a nested reader that is handed this deserializer continues where the outer one stands.
 * A member whose value is null is passed over as if absent. Malformed JSON throws [DeserializationException].
 */
public class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val lexer = JsonLexer(payload.decodeToString())
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect<JsonToken.BeginObject>("an object")
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect<JsonToken.BeginArray>("a list")
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect<JsonToken.BeginObject>("a map")
        return this
    }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            when (val token = lexer.next()) {
                JsonToken.EndObject -> {
                    structs.removeLast()
                    return null
                }
                is JsonToken.Name -> {
                    if (lexer.peek() == JsonToken.Null) {
                        lexer.next()
                        continue
                    }
                    return structs.last().fields.firstOrNull { it.serialName == token.value }?.index
                        ?: Deserializer.FieldIterator.UNKNOWN_FIELD
                }
                else -> throw DeserializationException("expected a member name or the end of an object, found $token")
            }
        }
    }

    override fun skipValue() {
        var depth = 0
        do {
            when (lexer.next()) {
                JsonToken.BeginObject, JsonToken.BeginArray -> depth++
                JsonToken.EndObject, JsonToken.EndArray -> depth--
                JsonToken.EndDocument -> throw DeserializationException("unexpected end of document")
                else -> {}
            }
        } while (depth > 0)
    }

    override fun hasNextElement(): Boolean = endsWith(JsonToken.EndArray)

    override fun hasNextEntry(): Boolean = endsWith(JsonToken.EndObject)

    override fun key(): String = expect<JsonToken.Name>("a map key").value

    override fun nextHasValue(): Boolean = lexer.peek() != JsonToken.Null

    override fun deserializeString(): String = expect<JsonToken.StringValue>("a string").value

    override fun deserializeInt(): Int = number().toIntOrNull() ?: throw DeserializationException("expected an integer")

    override fun deserializeLong(): Long = number().toLongOrNull() ?: throw DeserializationException("expected an integer")

    override fun deserializeFloat(): Float = number().toFloat()

    override fun deserializeBoolean(): Boolean = expect<JsonToken.BoolValue>("a boolean").value

    override fun deserializeNull(): Nothing? {
        expect<JsonToken.Null>("null")
        return null
    }

    private fun number(): String = expect<JsonToken.NumberValue>("a number").value

    // true while the container goes on; consumes its closing token otherwise
    private fun endsWith(end: JsonToken): Boolean {
        if (lexer.peek() != end) return true
        lexer.next()
        return false
    }

    private inline fun <reified T : JsonToken> expect(what: String): T {
        val token = lexer.next()
        return token as? T ?: throw DeserializationException("expected $what, found $token")
    }
}

internal sealed class JsonToken {
    object BeginObject : JsonToken()
    object EndObject : JsonToken()
    object BeginArray : JsonToken()
    object EndArray : JsonToken()
    object Null : JsonToken()
    object EndDocument : JsonToken()
    data class Name(val value: String) : JsonToken()
    data class StringValue(val value: String) : JsonToken()
    data class NumberValue(val value: String) : JsonToken()
    data class BoolValue(val value: Boolean) : JsonToken()

    override fun toString(): String = this::class.simpleName ?: "token"
}

/**
 * Splits JSON text into tokens, checking the commas, colons and brackets between them.
 */
internal class JsonLexer(private val text: String) {
    private enum class State { ObjectStart, ObjectName, ObjectValue, ArrayStart, ArrayValue }

    private val states = ArrayDeque<State>()
    private var pos = 0
    private var started = false
    private var peeked: JsonToken? = null

    fun peek(): JsonToken = peeked ?: read().also { peeked = it }

    fun next(): JsonToken = peek().also { peeked = null }

    private fun read(): JsonToken {
        skipWhitespace()
        val state = states.lastOrNull()
        if (state == null) {
            if (!started) {
                started = true
                return value()
            }
            if (pos < text.length) fail("unexpected text after the document")
            return JsonToken.EndDocument
        }
        return when (state) {
            State.ObjectStart -> if (consume('}')) close() else name()
            State.ObjectValue -> if (consume('}')) close() else { expect(','); name() }
            State.ObjectName -> { expect(':'); value() }
            State.ArrayStart -> if (consume(']')) close() else value()
            State.ArrayValue -> if (consume(']')) close() else { expect(','); value() }
        }
    }

    private fun close(): JsonToken = when (states.removeLast()) {
        State.ObjectStart, State.ObjectValue -> JsonToken.EndObject
        else -> JsonToken.EndArray
    }

    private fun name(): JsonToken {
        skipWhitespace()
        states[states.lastIndex] = State.ObjectName
        return JsonToken.Name(string())
    }

    private fun value(): JsonToken {
        skipWhitespace()
        if (states.isNotEmpty()) {
            states[states.lastIndex] = if (states.last() == State.ObjectName) State.ObjectValue else State.ArrayValue
        }
        if (pos >= text.length) fail("unexpected end of document")
        return when (val c = text[pos]) {
            '{' -> { pos++; states.addLast(State.ObjectStart); JsonToken.BeginObject }
            '[' -> { pos++; states.addLast(State.ArrayStart); JsonToken.BeginArray }
            '"' -> JsonToken.StringValue(string())
            't' -> literal("true", JsonToken.BoolValue(true))
            'f' -> literal("false", JsonToken.BoolValue(false))
            'n' -> literal("null", JsonToken.Null)
            else -> if (c == '-' || c.isDigit()) number() else fail("unexpected character '$c'")
        }
    }

    private fun literal(word: String, token: JsonToken): JsonToken {
        if (!text.startsWith(word, pos)) fail("unexpected character '${text[pos]}'")
        pos += word.length
        return token
    }

    private fun number(): JsonToken {
        val match = NUMBER.matchAt(text, pos) ?: fail("malformed number")
        pos += match.value.length
        return JsonToken.NumberValue(match.value)
    }

    private fun string(): String {
        expect('"')
        val sb = StringBuilder()
        while (true) {
            if (pos >= text.length) fail("unterminated string")
            val c = text[pos++]
            when {
                c == '"' -> return sb.toString()
                c == '\\' -> {
                    if (pos >= text.length) fail("unterminated string")
                    when (val e = text[pos++]) {
                        '"', '\\', '/' -> sb.append(e)
                        'b' -> sb.append('\b')
                        'f' -> sb.append('\u000C')
                        'n' -> sb.append('\n')
                        'r' -> sb.append('\r')
                        't' -> sb.append('\t')
                        'u' -> {
                            val hex = text.substring(pos, minOf(pos + 4, text.length))
                            sb.append(hex.takeIf { it.length == 4 }?.toIntOrNull(16)?.toChar() ?: fail("malformed unicode escape"))
                            pos += 4
                        }
                        else -> fail("malformed escape '\\$e'")
                    }
                }
                c < ' ' -> fail("control character in string")
                else -> sb.append(c)
            }
        }
    }

    private fun consume(c: Char): Boolean {
        if (pos < text.length && text[pos] == c) {
            pos++
            return true
        }
        return false
    }

    private fun expect(c: Char) {
        skipWhitespace()
        if (!consume(c)) fail("expected '$c'")
    }

    private fun skipWhitespace() {
        while (pos < text.length && text[pos] in " \t\r\n") pos++
    }

    private fun fail(message: String): Nothing = throw DeserializationException("$message at offset $pos")

    private companion object {
        val NUMBER = Regex("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?")
    }
}
