// Stand-in for the Smithy runtime that the client's files import; not part of the service client itself.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import java.util.Base64

/** The member's name in JSON. */
public data class JsonSerialName(public val name: String) : FieldTrait

internal val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name ?: error("descriptor has no JsonSerialName")

/**
 * Writes compact JSON. Blobs are written as base64 strings.
 */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = StringBuilder()

    // one entry per open object or array: whether it holds a member yet
    private val hasMembers = ArrayDeque<Boolean>()
    private var afterName = false

    override fun toByteArray(): ByteArray = out.toString().encodeToByteArray()

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        open('{')
        return this
    }

    override fun endStruct(): Unit = close('}')

    // Only String, Int, Boolean, ByteArray and nested SdkSerializable fields can be written in
    // this stub, unlike the smithy-kotlin runtime's JsonSerializer, whose field overloads also
    // cover Long, Double, Float, Short, Byte and other types.
    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        name(descriptor.serialName)
        serializeString(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        name(descriptor.serialName)
        raw(value.toString())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        name(descriptor.serialName)
        raw(value.toString())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: ByteArray) {
        name(descriptor.serialName)
        serializeString(Base64.getEncoder().encodeToString(value))
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        name(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        name(descriptor.serialName)
        open('[')
        block()
        close(']')
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        name(descriptor.serialName)
        open('{')
        block()
        close('}')
    }

    override fun entry(key: String, value: String) {
        name(key)
        serializeString(value)
    }

    override fun listEntry(key: String, listDescriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        name(key)
        open('[')
        block()
        close(']')
    }

    override fun serializeString(value: String) {
        beforeValue()
        writeString(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    private fun name(name: String) {
        if (hasMembers.last()) out.append(',')
        hasMembers[hasMembers.lastIndex] = true
        writeString(name)
        out.append(':')
        afterName = true
    }

    private fun beforeValue() {
        if (afterName) {
            afterName = false
        } else if (hasMembers.isNotEmpty()) {
            if (hasMembers.last()) out.append(',')
            hasMembers[hasMembers.lastIndex] = true
        }
    }

    private fun raw(value: String) {
        beforeValue()
        out.append(value)
    }

    private fun open(bracket: Char) {
        beforeValue()
        out.append(bracket)
        hasMembers.addLast(false)
    }

    private fun close(bracket: Char) {
        hasMembers.removeLast()
        out.append(bracket)
    }

    private fun writeString(value: String) {
        out.append('"')
        for (c in value) {
            when (c) {
                '"' -> out.append("\\\"")
                '\\' -> out.append("\\\\")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\t' -> out.append("\\t")
                '\b' -> out.append("\\b")
                '\u000C' -> out.append("\\f")
                else -> if (c < ' ') out.append("\\u%04x".format(c.code)) else out.append(c)
            }
        }
        out.append('"')
    }
}
