// Stand-in for the AWS runtime that the client's files import; not part of the service client itself.
package aws.sdk.kotlin.runtime.endpoint.internal

import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint

/**
 * How to reach a service in one region; an unset member is taken from the partition's defaults.
 */
public data class EndpointDefinition(
    val hostname: String? = null,
    val protocols: List<String> = emptyList(),
    val signatureVersions: List<String> = emptyList(),
)

/**
 * A group of regions that share a host pattern.
 */
public data class Partition(
    val id: String,
    val regionRegex: Regex,
    val regionOverride: String,
    val isRegionalized: Boolean,
    val defaults: EndpointDefinition,
    val endpoints: Map<String, EndpointDefinition>,
)

/**
 * Takes the first partition whose pattern accepts [region], lays the region's own entry (if any) over the
 * partition's defaults, and fills `{region}` in the hostname. Null when no partition accepts the region.
 */
public fun resolveEndpoint(partitions: List<Partition>, region: String): AwsEndpoint? {
    val partition = partitions.firstOrNull { it.regionRegex.matches(region) } ?: return null
    val entry = partition.endpoints[region]
    val hostname = entry?.hostname ?: partition.defaults.hostname ?: return null
    val protocol = (entry?.protocols.orEmpty().ifEmpty { partition.defaults.protocols }).firstOrNull() ?: "https"
    return AwsEndpoint("$protocol://${hostname.replace("{region}", region)}", region)
}
