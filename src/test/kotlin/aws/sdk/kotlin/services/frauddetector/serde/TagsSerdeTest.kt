/*
 * Checks the tag operations. A listed response's tags must come back as key/value pairs in their
 * JSON order. A TagResourceRequest must serialize to an exact body in which resourceArn is written
 * as resourceARN. In that body, a Tag without a value leaves out the value member.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.Tag
import aws.sdk.kotlin.services.frauddetector.model.TagResourceRequest
import kotlin.test.Test
import kotlin.test.assertEquals

class TagsSerdeTest {
    @Test
    fun listTagsForResource() {
        val response = ListTagsForResourceOperationDeserializer().read(
            """{"tags":[{"key":"team","value":"risk"},{"key":"env","value":"prod"}],"nextToken":"page-2"}""",
        )
        assertEquals(listOf("team" to "risk", "env" to "prod"), response.tags!!.map { it.key to it.value })
    }

    @Test
    fun tagResource() {
        val request = TagResourceRequest { resourceArn = "arn:aws:frauddetector:us-east-1:123456789012:detector/fraud_detector"; tags = listOf(Tag { key = "team"; value = "risk" }, Tag { key = "env" }) }
        assertEquals(
            """{"resourceARN":"arn:aws:frauddetector:us-east-1:123456789012:detector/fraud_detector","tags":[{"key":"team","value":"risk"},{"key":"env"}]}""",
            TagResourceOperationSerializer().jsonBody(request),
        )
    }
}
