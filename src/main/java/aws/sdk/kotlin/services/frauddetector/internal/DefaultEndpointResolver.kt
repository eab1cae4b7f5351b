/*
 * Resolves the Fraud Detector endpoint for a region from a fixed table of partitions. Each
 * partition pairs a region regex with a default hostname template containing {region}. The
 * resolver passes that table and the region to the runtime's resolveEndpoint and turns a null
 * result into an exception.
 */
package aws.sdk.kotlin.services.frauddetector.internal

import aws.sdk.kotlin.runtime.ClientException
import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint
import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.sdk.kotlin.runtime.endpoint.internal.EndpointDefinition
import aws.sdk.kotlin.runtime.endpoint.internal.Partition
import aws.sdk.kotlin.runtime.endpoint.internal.resolveEndpoint

/**
 * The default AWS endpoint resolver for frauddetector
 */
public class DefaultEndpointResolver : AwsEndpointResolver {
    /**
     * Only the region is used; the service argument is ignored. A null from resolveEndpoint,
     * meaning no endpoint was found, becomes a ClientException that names the region.
     */
    override suspend fun resolve(service: String, region: String): AwsEndpoint =
        resolveEndpoint(servicePartitions, region) ?: throw ClientException("unable to resolve endpoint for region: $region")
}

/**
 * There are five partitions, all regionalized, with https and v4 defaults. Only the aws partition
 * lists explicit regions, each with an empty EndpointDefinition; the others have empty endpoint
 * maps. The regexes keep the partitions apart: "us-gov-west-1" fails the aws pattern, because
 * after "us-gov" comes "-west" where \d+ needs digits, but it matches the aws-us-gov pattern.
 * Likewise "cn-north-1" matches only the aws-cn pattern.
 */
private val servicePartitions: List<Partition> = listOf(
    Partition(
        id = "aws",
        regionRegex = "^(us|eu|ap|sa|ca|me|af)\\-\\w+\\-\\d+$".toRegex(),
        regionOverride = "",

        isRegionalized = true,
        defaults = EndpointDefinition(
            hostname = "frauddetector.{region}.amazonaws.com",
            protocols = listOf("https"),
            signatureVersions = listOf("v4")
        ),
        endpoints = mapOf(
            "ap-southeast-1" to EndpointDefinition(),
            "ap-southeast-2" to EndpointDefinition(),
            "eu-west-1" to EndpointDefinition(),
            "us-east-1" to EndpointDefinition(),
            "us-east-2" to EndpointDefinition(),
            "us-west-2" to EndpointDefinition()
        )
    ),
    Partition(
        id = "aws-cn",
        regionRegex = "^cn\\-\\w+\\-\\d+$".toRegex(),
        regionOverride = "",

        isRegionalized = true,
        defaults = EndpointDefinition(
            hostname = "frauddetector.{region}.amazonaws.com.cn",
            protocols = listOf("https"),
            signatureVersions = listOf("v4")
        ),
        endpoints = mapOf(
        )
    ),
    Partition(
        id = "aws-iso",
        regionRegex = "^us\\-iso\\-\\w+\\-\\d+$".toRegex(),
        regionOverride = "",

        isRegionalized = true,
        defaults = EndpointDefinition(
            hostname = "frauddetector.{region}.c2s.ic.gov",
            protocols = listOf("https"),
            signatureVersions = listOf("v4")
        ),
        endpoints = mapOf(
        )
    ),
    Partition(
        id = "aws-iso-b",
        regionRegex = "^us\\-isob\\-\\w+\\-\\d+$".toRegex(),
        regionOverride = "",

        isRegionalized = true,
        defaults = EndpointDefinition(
            hostname = "frauddetector.{region}.sc2s.sgov.gov",
            protocols = listOf("https"),
            signatureVersions = listOf("v4")
        ),
        endpoints = mapOf(
        )
    ),
    Partition(
        id = "aws-us-gov",
        regionRegex = "^us\\-gov\\-\\w+\\-\\d+$".toRegex(),
        regionOverride = "",

        isRegionalized = true,
        defaults = EndpointDefinition(
            hostname = "frauddetector.{region}.amazonaws.com",
            protocols = listOf("https"),
            signatureVersions = listOf("v4")
        ),
        endpoints = mapOf(
        )
    )
)
