/*
 * Checks the JSON request bodies and the response parsing of the rule operations. Each test either
 * builds a request with the model DSL and compares the serializer's output, through jsonBody, with
 * an exact JSON string, or feeds a JSON string to a deserializer through read and checks the model
 * fields it yields. Several response bodies also carry members that the assertions never read,
 * some holding nested arrays or a null. Each read therefore also requires the deserializer to pass
 * over them without failing. The tests share nothing but the context from the support file.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.Language
import aws.sdk.kotlin.services.frauddetector.model.Rule
import aws.sdk.kotlin.services.frauddetector.model.Tag
import aws.sdk.kotlin.services.frauddetector.model.UpdateRuleMetadataRequest
import aws.sdk.kotlin.services.frauddetector.model.UpdateRuleVersionRequest
import kotlin.test.Test
import kotlin.test.assertEquals

class RulesSerdeTest {
    @Test
    fun createRule() {
        // Here requestId is an object holding an array, so reading this body requires a nested
        // value to be passed over; arn is present but never asserted.
        val response = CreateRuleOperationDeserializer().read(
            """{"rule":{"ruleVersion":"1","detectorId":"fraud_detector","arn":"arn:x","ruleId":"high_risk"},"requestId":{"a":[1]}}""",
        )
        // The JSON lists ruleVersion first, yet it is checked last, so fields must be matched by
        // name, not position; the !! fails the test if no rule was read.
        assertEquals(listOf("fraud_detector", "high_risk", "1"), with(response.rule!!) { listOf(detectorId, ruleId, ruleVersion) })
    }

    @Test
    fun getRules() {
        // ${'$'} puts a literal dollar sign into the raw string, which has no other escape for it,
        // so the expression reads $score > 900.
        val response = GetRulesOperationDeserializer().read(
            """{"ruleDetails":[
                 {"arn":"arn:rule/high_risk","createdTime":"2024-01-01T00:00:00Z","description":"score over 900",
                  "detectorId":"fraud_detector","expression":"${'$'}score > 900","language":"RULE_LANGUAGE_A",
                  "lastUpdatedTime":"2024-02-01T00:00:00Z","outcomes":["block","review"],"ruleId":"high_risk","ruleVersion":"2"},
                 {"ruleId":"low_risk","outcomes":[]}],
               "extra":[{"x":null}],"nextToken":"page-2"}""",
        )
        assertEquals("page-2", response.nextToken)
        // Destructuring takes the first two elements; the size check in also makes sure there is
        // no third.
        val (first, second) = response.ruleDetails!!.also { assertEquals(2, it.size) }
        assertEquals(
            listOf("arn:rule/high_risk", "2024-01-01T00:00:00Z", "score over 900", "fraud_detector", "\$score > 900", "2024-02-01T00:00:00Z", "high_risk", "2"),
            with(first) { listOf(arn, createdTime, description, detectorId, expression, lastUpdatedTime, ruleId, ruleVersion) },
        )
        // language is compared as the value fromValue gives for the same string, not as text.
        assertEquals(Language.fromValue("RULE_LANGUAGE_A"), first.language)
        assertEquals(listOf("block", "review"), first.outcomes)
        assertEquals("low_risk", second.ruleId)
        // An empty JSON array must come back as an empty list, not null.
        assertEquals(emptyList(), second.outcomes)
    }

    @Test
    fun updateRuleMetadata() {
        val request = UpdateRuleMetadataRequest {
            description = "tightened"
            rule = Rule { detectorId = "fraud_detector"; ruleId = "high_risk"; ruleVersion = "2" }
        }
        // The comparison is on the exact string, so the member order (description before rule,
        // then detectorId, ruleId, ruleVersion) and the absence of spaces are both part of what is
        // checked.
        assertEquals(
            """{"description":"tightened","rule":{"detectorId":"fraud_detector","ruleId":"high_risk","ruleVersion":"2"}}""",
            UpdateRuleMetadataOperationSerializer().jsonBody(request),
        )
        // The response is an empty object; the test passes as long as reading it does not throw.
        UpdateRuleMetadataOperationDeserializer().read("{}")
    }

    @Test
    fun updateRuleVersion() {
        val request = UpdateRuleVersionRequest {
            description = "v3"
            expression = "\$score > 950"
            language = Language.fromValue("RULE_LANGUAGE_A")
            outcomes = listOf("block", "review")
            rule = Rule { detectorId = "fraud_detector"; ruleId = "high_risk"; ruleVersion = "2" }
            // A Tag with nothing set is expected to be written as an empty object, {}.
            tags = listOf(Tag {})
        }
        // The expected body is two raw strings joined with +: the first ends with a comma and the
        // second opens with the quote of "rule", so together they form one JSON object.
        assertEquals(
            """{"description":"v3","expression":"${'$'}score > 950","language":"RULE_LANGUAGE_A","outcomes":["block","review"],""" +
                """"rule":{"detectorId":"fraud_detector","ruleId":"high_risk","ruleVersion":"2"},"tags":[{}]}""",
            UpdateRuleVersionOperationSerializer().jsonBody(request),
        )
        // The member other comes before rule and must be passed over first; ruleVersion 3 differs
        // from the request's 2, so the value checked can only come from this response.
        val response = UpdateRuleVersionOperationDeserializer().read(
            """{"other":"x","rule":{"detectorId":"fraud_detector","ruleId":"high_risk","ruleVersion":"3"}}""",
        )
        assertEquals(listOf("fraud_detector", "high_risk", "3"), with(response.rule!!) { listOf(detectorId, ruleId, ruleVersion) })
    }
}
