// Stand-in for the Smithy runtime that the client's files import; not part of the service client itself.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { Blob, Boolean, Enum, Float, Integer, List, Map, String, Struct }

/** Something known about a field, such as its name on the wire. */
public interface FieldTrait

/**
 * One member of a serialized object: its kind and traits, and its [index] among the fields of the object
 * descriptor it is registered with.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    public var index: Int = 0
        internal set
}

/**
 * The fields of one serialized object, numbered in the order they are registered.
 */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
