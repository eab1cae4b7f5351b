/*
 * Checks the list-management serializers and deserializers. Create and update compare exact JSON,
 * including escapes and an enum written as its wire string. The paging requests check number and
 * token output. `getListsMetadata` reads a body spread over several lines with an unknown key.
 * `deleteList` only checks that an empty response parses, and `getListElements` only checks the
 * request.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.CreateListRequest
import aws.sdk.kotlin.services.frauddetector.model.GetListElementsRequest
import aws.sdk.kotlin.services.frauddetector.model.GetListsMetadataRequest
import aws.sdk.kotlin.services.frauddetector.model.ListUpdateMode
import aws.sdk.kotlin.services.frauddetector.model.Tag
import aws.sdk.kotlin.services.frauddetector.model.UpdateListRequest
import kotlin.test.Test
import kotlin.test.assertEquals

class ListsSerdeTest {
    @Test
    fun createList() {
        val request = CreateListRequest {
            // `\\` in Kotlin is a single backslash, so the expected JSON shows it doubled as `\\`.
            description = "known bad\\domains"
            elements = listOf("spam.example", "bad.example")
            name = "blocked_domains"
            // A single empty `Tag` is written as `[{}]`.
            tags = listOf(Tag {})
            variableType = "VAR_TYPE_EMAIL"
        }
        assertEquals(
            """{"description":"known bad\\domains","elements":["spam.example","bad.example"],"name":"blocked_domains","tags":[{}],"variableType":"VAR_TYPE_EMAIL"}""",
            CreateListOperationSerializer().jsonBody(request),
        )
        CreateListOperationDeserializer().read("{}")
    }

    @Test
    fun deleteList() {
        DeleteListOperationDeserializer().read("{}")
    }

    @Test
    fun getListElements() {
        val request = GetListElementsRequest { maxResults = 50; name = "blocked_domains"; nextToken = "page-2" }
        // Only the request side is checked here. No response is read.
        assertEquals("""{"maxResults":50,"name":"blocked_domains","nextToken":"page-2"}""", GetListElementsOperationSerializer().jsonBody(request))
    }

    @Test
    fun getListsMetadata() {
        val request = GetListsMetadataRequest { maxResults = 10; name = "blocked_domains"; nextToken = "page-1" }
        assertEquals("""{"maxResults":10,"name":"blocked_domains","nextToken":"page-1"}""", GetListsMetadataOperationSerializer().jsonBody(request))
        // The body has newlines and indentation between elements, which the parser must ignore.
        // The unknown `"ignored"` object comes before `nextToken`.
        val response = GetListsMetadataOperationDeserializer().read(
            """{"lists":[{"name":"blocked_domains","description":"known bad","variableType":"VAR_TYPE_EMAIL","arn":"arn:list/1","createdTime":"2024-01-01"},
                         {"name":"vip_ips"}],
               "ignored":{"a":true},"nextToken":"page-2"}""",
        )
        assertEquals("page-2", response.nextToken)
        // Each entry is reduced to `[name, description, variableType]`. The second entry sets only
        // `name`, so its other two values must come back null.
        assertEquals(
            listOf(listOf("blocked_domains", "known bad", "VAR_TYPE_EMAIL"), listOf("vip_ips", null, null)),
            response.lists!!.map { listOf(it.name, it.description, it.variableType) },
        )
    }

    @Test
    fun updateList() {
        val request = UpdateListRequest {
            description = "trimmed"
            elements = listOf("spam.example")
            name = "blocked_domains"
            // The enum built from `"MODE_A"` is written back as `"updateMode":"MODE_A"`.
            updateMode = ListUpdateMode.fromValue("MODE_A")
            variableType = "VAR_TYPE_EMAIL"
        }
        assertEquals(
            """{"description":"trimmed","elements":["spam.example"],"name":"blocked_domains","updateMode":"MODE_A","variableType":"VAR_TYPE_EMAIL"}""",
            UpdateListOperationSerializer().jsonBody(request),
        )
        UpdateListOperationDeserializer().read("{}")
    }
}
