/*
 * Checks BatchGetVariable in both directions, serializing a list of names and reading back
 * variables and errors, and checks that UpdateVariable's deserializer accepts an empty object.
 */
package aws.sdk.kotlin.services.frauddetector.serde

import aws.sdk.kotlin.services.frauddetector.model.BatchGetVariableRequest
import kotlin.test.Test
import kotlin.test.assertEquals

class VariablesSerdeTest {
    @Test
    fun batchGetVariable() {
        val body = BatchGetVariableOperationSerializer().jsonBody(BatchGetVariableRequest { names = listOf("email_address", "ip_address") })
        assertEquals("""{"names":["email_address","ip_address"]}""", body)
        // The second error has no name and puts message before code, so its name must read as
        // null. Each code is read as a number, 404 and 429, and unknownList must be passed over.
        val response = BatchGetVariableOperationDeserializer().read(
            """{"variables":[{"name":"email_address","dataType":"STRING","defaultValue":"<unknown>"},{"name":"ip_address"}],
               "unknownList":[1,2],
               "errors":[{"name":"card_bin","code":404,"message":"variable not found"},{"message":"throttled","code":429}]}""",
        )
        assertEquals(listOf("email_address", "ip_address"), response.variables!!.map { it.name })
        assertEquals(
            listOf(listOf("card_bin", 404, "variable not found"), listOf(null, 429, "throttled")),
            response.errors!!.map { listOf(it.name, it.code, it.message) },
        )
    }

    @Test
    fun updateVariable() {
        // Passes as long as reading {} does not throw.
        UpdateVariableOperationDeserializer().read("{}")
    }
}
