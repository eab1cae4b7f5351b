// Stand-in for the Smithy runtime that the client's files import; not part of the service client itself.
package aws.smithy.kotlin.runtime

/**
 * Marks the builders of the model DSL, so that a nested block cannot reach an outer builder by accident.
 */
@DslMarker
public annotation class SdkDsl

/**
 * Marks an API that is public for the runtime's own use only.
 */
@RequiresOptIn(message = "This API is internal to the runtime and may change without notice.")
public annotation class InternalApi
