// Stand-in for the Smithy runtime that the client's files import; not part of the service client itself.
package aws.smithy.kotlin.runtime.operation

/**
 * The context of one operation call. The serializers and deserializers only hand it on.
 */
public class ExecutionContext
