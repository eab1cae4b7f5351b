/*
 * Checks DefaultEndpointResolver for frauddetector across regions whose hostnames use different
 * domain suffixes, and checks that an unknown region is refused.
 */
package aws.sdk.kotlin.services.frauddetector

import aws.sdk.kotlin.runtime.ClientException
import aws.sdk.kotlin.services.frauddetector.internal.DefaultEndpointResolver
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class EndpointResolverTest {
    private val resolver = DefaultEndpointResolver()

    @Test
    fun resolvesListedAndDefaultRegionsAndRejectsUnknown() = runBlocking {
        val listed = resolver.resolve("frauddetector", "us-west-2")
        assertEquals("https://frauddetector.us-west-2.amazonaws.com", listed.url)
        // The signing region is asserted only for this region and us-gov-west-1, and in both it
        // equals the requested region.
        assertEquals("us-west-2", listed.signingRegion)

        // China and ISO regions end in their own domain instead of amazonaws.com.
        assertEquals("https://frauddetector.cn-north-1.amazonaws.com.cn", resolver.resolve("frauddetector", "cn-north-1").url)
        val gov = resolver.resolve("frauddetector", "us-gov-west-1")
        assertEquals("https://frauddetector.us-gov-west-1.amazonaws.com", gov.url)
        assertEquals("us-gov-west-1", gov.signingRegion)
        assertEquals("https://frauddetector.us-iso-east-1.c2s.ic.gov", resolver.resolve("frauddetector", "us-iso-east-1").url)

        // An unknown region must throw ClientException rather than produce a URL.
        assertFailsWith<ClientException> { resolver.resolve("frauddetector", "mars-central-1") }
        // Makes the block end in Unit, so runBlocking, and with it the test function, returns Unit
        // rather than the exception assertFailsWith gives back.
        Unit
    }
}
