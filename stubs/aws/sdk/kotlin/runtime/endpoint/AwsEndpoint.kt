// Stand-in for the AWS runtime that the client's files import; not part of the service client itself.
package aws.sdk.kotlin.runtime.endpoint

/**
 * A resolved service endpoint: the URL to call ("https://host") and the region that requests to it are signed for.
 */
public data class AwsEndpoint(val url: String, val signingRegion: String)

/**
 * Turns a service name and a region into the endpoint to call.
 */
public interface AwsEndpointResolver {
    public suspend fun resolve(service: String, region: String): AwsEndpoint
}
