/*
 * Tests the ExternalModel builder, copy and equality, the defaults correctErrors puts into
 * required ModelVersion members, and the redacted toString of Entity.
 */
package aws.sdk.kotlin.services.frauddetector.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals

class ModelTest {
    /**
     * Each call builds a new model that differs only in jsonInputTemplate, so equal arguments must
     * give equal models.
     */
    private fun externalModel(template: String) = ExternalModel {
        modelEndpoint = "endpoint-1"
        modelSource = ModelSource.fromValue("MODEL_SOURCE_A")
        inputConfiguration {
            useEventVariables = true
            jsonInputTemplate = template
        }
    }

    @Test
    fun externalModelBuildsCopiesAndComparesNestedConfiguration() {
        val model = externalModel("{}")
        assertEquals(true, model.inputConfiguration?.useEventVariables)
        assertEquals("{}", model.inputConfiguration?.jsonInputTemplate)

        // copy changes only the member set in its block; the rest, including the nested
        // configuration, must compare equal.
        val copy = model.copy { invokeModelEndpointRoleArn = "role" }
        assertEquals("role", copy.invokeModelEndpointRoleArn)
        assertEquals(model.modelEndpoint, copy.modelEndpoint)
        assertEquals(model.inputConfiguration, copy.inputConfiguration)

        val same = externalModel("{}")
        assertEquals(model, same)
        assertEquals(model.hashCode(), same.hashCode())
        // Changing only the nested template must break equality, so the nested configuration takes
        // part in equals.
        assertNotEquals(model, externalModel("{\"a\":1}"))
    }

    @Test
    fun correctErrorsFillsRequiredMembers() {
        val version = ModelVersion.Builder().correctErrors().build()
        assertEquals("", version.modelId)
        assertEquals("", version.modelVersionNumber)
        // An enum member left unset becomes SdkUnknown with the text "no value provided", while
        // the string members become empty.
        assertEquals(ModelTypeEnum.SdkUnknown("no value provided"), version.modelType)
    }

    @Test
    fun entityToStringRedactsSensitiveData() {
        val text = Entity { entityId = "customer-42"; entityType = "customer" }.toString()
        assertFalse("customer-42" in text)
        assertEquals("Entity(*** Sensitive Data Redacted ***)", text)
    }
}
