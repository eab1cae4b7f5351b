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
        assertEquals(2, response.tags!!.size)
    }

    @Test
    fun tagResource() {
        val request = TagResourceRequest { resourceArn = "arn:aws:frauddetector:us-east-1:123456789012:detector/fraud_detector"; tags = listOf(Tag {}, Tag {}) }
        assertEquals(
            """{"resourceARN":"arn:aws:frauddetector:us-east-1:123456789012:detector/fraud_detector","tags":[{},{}]}""",
            TagResourceOperationSerializer().jsonBody(request),
        )
    }
}
