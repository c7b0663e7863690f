/*
 * Checks the generated CodeBuild paginators. A Paginated call returns a flow of reply pages, and
 * an item extension such as buildBatchIds flattens each page's list into one flow of items. Tests
 * queue pages in order, then compare the emitted items with the decoded body of every request
 * sent. The bodies show how each reply's nextToken is carried into the next call and when paging
 * stops.
 */
package aws.sdk.kotlin.services.codebuild

import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesRequest
import aws.sdk.kotlin.services.codebuild.paginators.buildBatchIds
import aws.sdk.kotlin.services.codebuild.paginators.describeTestCasesPaginated
import aws.sdk.kotlin.services.codebuild.paginators.listBuildBatchesPaginated
import aws.sdk.kotlin.services.codebuild.paginators.testCases
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import standin.StandInEndpoint
import testing.cbor
import testing.decodeCbor
import testing.testCredentials
import kotlin.test.assertEquals

class CodeBuildPaginatorsTest {
    private val endpoint = StandInEndpoint()
    private val client = CodeBuildClient {
        region = "us-east-1"
        endpointUrl = endpoint.url
        credentialsProvider = testCredentials
    }

    @AfterEach
    fun close() {
        client.close()
        endpoint.close()
    }

    @Test
    fun `three pages come back as their items in order, each call carrying the token before`() = runBlocking {
        // The pages are linked by t1 and t2. The third page has no nextToken, which ends the flow
        // after three requests.
        endpoint.enqueue(200, cbor(mapOf("ids" to listOf("a", "b"), "nextToken" to "t1")))
        endpoint.enqueue(200, cbor(mapOf("ids" to listOf("c"), "nextToken" to "t2")))
        endpoint.enqueue(200, cbor(mapOf("ids" to listOf("d"))))

        // maxResults is copied onto every page request, and only nextToken changes from one call
        // to the next.
        val ids = client.listBuildBatchesPaginated(ListBuildBatchesRequest { maxResults = 2 }).buildBatchIds().toList()

        assertEquals(listOf("a", "b", "c", "d"), ids)
        // The first body has no nextToken key at all. The second and third bodies carry the token
        // from the reply before them.
        assertEquals(
            listOf(mapOf("maxResults" to 2), mapOf("maxResults" to 2, "nextToken" to "t1"), mapOf("maxResults" to 2, "nextToken" to "t2")),
            endpoint.requests.map { decodeCbor(it.body) },
        )
    }

    @Test
    fun `a request that already carries a token resumes from that page`() = runBlocking {
        // Only one page is queued, and it has no nextToken, so exactly one request is made.
        endpoint.enqueue(200, cbor(mapOf("ids" to listOf("c"))))

        // A token already set on the starting request is sent on the first call and is not
        // cleared.
        val ids = client.listBuildBatchesPaginated(ListBuildBatchesRequest { nextToken = "t1" }).buildBatchIds().toList()

        assertEquals(listOf("c"), ids)
        assertEquals(listOf(mapOf("nextToken" to "t1")), endpoint.requests.map { decodeCbor(it.body) })
    }

    @Test
    fun `a page without the list emits nothing`() = runBlocking {
        // The first page has a token but no testCases list. It emits no items, but paging still
        // goes on to a second request.
        endpoint.enqueue(200, cbor(mapOf("nextToken" to "t1")))
        endpoint.enqueue(200, cbor(mapOf("testCases" to listOf(mapOf("name" to "case-1")))))

        val cases = client.describeTestCasesPaginated(DescribeTestCasesRequest { reportArn = "r-1" }).testCases().toList()

        assertEquals(listOf("case-1"), cases.map { it.name })
        // Two requests show that a page missing its list did not stop the paging.
        assertEquals(2, endpoint.requests.size)
    }
}
