/*
 * Turns CodeBuild list and describe calls into cold Kotlin flows of response pages, plus item
 * flows that hand each page to a collector class. Each page flow keeps its own local cursor,
 * starts it from the caller's nextToken and puts every token it receives into a copy of the same
 * request. Nothing is shared between collections, so collecting twice repeats every call from the
 * start. No request is sent until something collects the flow, and the next page is fetched only
 * after emit returns.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.CodeBuildClient
import aws.sdk.kotlin.services.codebuild.model.CodeCoverage
import aws.sdk.kotlin.services.codebuild.model.CommandExecution
import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesRequest
import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesResponse
import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesRequest
import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesResponse
import aws.sdk.kotlin.services.codebuild.model.ListBuildsRequest
import aws.sdk.kotlin.services.codebuild.model.ListBuildsResponse
import aws.sdk.kotlin.services.codebuild.model.ListCommandExecutionsForSandboxRequest
import aws.sdk.kotlin.services.codebuild.model.ListCommandExecutionsForSandboxResponse
import aws.sdk.kotlin.services.codebuild.model.ListReportGroupsRequest
import aws.sdk.kotlin.services.codebuild.model.ListReportGroupsResponse
import aws.sdk.kotlin.services.codebuild.model.ListReportsForReportGroupRequest
import aws.sdk.kotlin.services.codebuild.model.ListReportsForReportGroupResponse
import aws.sdk.kotlin.services.codebuild.model.ListReportsRequest
import aws.sdk.kotlin.services.codebuild.model.ListReportsResponse
import aws.sdk.kotlin.services.codebuild.model.ListSharedReportGroupsRequest
import aws.sdk.kotlin.services.codebuild.model.ListSharedReportGroupsResponse
import aws.sdk.kotlin.services.codebuild.model.TestCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Each xPaginated call repeats its operation with the nextToken of the page before until a page
// has none; the item flow beside it sends each page through its collector.

public fun CodeBuildClient.listBuildBatchesPaginated(initialRequest: ListBuildBatchesRequest = ListBuildBatchesRequest { }): Flow<ListBuildBatchesResponse> = flow {
    // Seeding from initialRequest.nextToken lets a caller resume at a saved token; with the
    // default empty request the first call goes out with a null token.
    var cursor: String? = initialRequest.nextToken
    // do-while sends at least one request even when the cursor starts null. Trace: null, then a
    // page carrying t1, then a second call with t1, then a page with no token, and the flow
    // completes after emitting two pages.
    do {
        // copy replaces only nextToken, so any other fields set on initialRequest are repeated on
        // every page.
        val page = listBuildBatches(initialRequest.copy { nextToken = cursor })
        // The token is read before emit, so the loop condition depends only on this page; an
        // exception from the call ends the flow at the collector.
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

/**
 * Collecting this flow collects the upstream pages and passes every page to a
 * BuildBatchIdsCollector wrapping this flow's emitter, so page requests run only while this flow
 * is collected.
 */
public fun Flow<ListBuildBatchesResponse>.buildBatchIds(): Flow<String> = flow { collect(BuildBatchIdsCollector(this)) }

/**
 * Identical cursor loop calling listBuilds; a page without nextToken ends it whether or not that
 * page held items, since only the token is checked.
 */
public fun CodeBuildClient.listBuildsPaginated(initialRequest: ListBuildsRequest = ListBuildsRequest { }): Flow<ListBuildsResponse> = flow {
    var cursor: String? = initialRequest.nextToken
    do {
        val page = listBuilds(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<ListBuildsResponse>.buildIds(): Flow<String> = flow { collect(BuildIdsCollector(this)) }

/**
 * Same loop for describeCodeCoverages; pages are emitted one at a time, so a slow collector delays
 * the next request.
 */
public fun CodeBuildClient.describeCodeCoveragesPaginated(initialRequest: DescribeCodeCoveragesRequest = DescribeCodeCoveragesRequest { }): Flow<DescribeCodeCoveragesResponse> = flow {
    var cursor: String? = initialRequest.nextToken
    do {
        val page = describeCodeCoverages(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<DescribeCodeCoveragesResponse>.codeCoverages(): Flow<CodeCoverage> = flow { collect(CodeCoveragesCollector(this)) }

/**
 * Same loop for listCommandExecutionsForSandbox; fields of initialRequest other than nextToken go
 * out unchanged on each call.
 */
public fun CodeBuildClient.listCommandExecutionsForSandboxPaginated(initialRequest: ListCommandExecutionsForSandboxRequest = ListCommandExecutionsForSandboxRequest { }): Flow<ListCommandExecutionsForSandboxResponse> = flow {
    var cursor: String? = initialRequest.nextToken
    do {
        val page = listCommandExecutionsForSandbox(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<ListCommandExecutionsForSandboxResponse>.commandExecutions(): Flow<CommandExecution> = flow { collect(CommandExecutionsCollector(this)) }

/**
 * Same loop for listBuildBatchesForProject; a request that already carries a token starts the loop
 * from that token.
 */
public fun CodeBuildClient.listBuildBatchesForProjectPaginated(initialRequest: ListBuildBatchesForProjectRequest = ListBuildBatchesForProjectRequest { }): Flow<ListBuildBatchesForProjectResponse> = flow {
    var cursor: String? = initialRequest.nextToken
    do {
        val page = listBuildBatchesForProject(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<ListBuildBatchesForProjectResponse>.projectBuildBatchIds(): Flow<String> = flow { collect(ProjectBuildBatchIdsCollector(this)) }

/**
 * Same loop for listReportsForReportGroup; each new collection of the flow restarts from
 * initialRequest's token.
 */
public fun CodeBuildClient.listReportsForReportGroupPaginated(initialRequest: ListReportsForReportGroupRequest = ListReportsForReportGroupRequest { }): Flow<ListReportsForReportGroupResponse> = flow {
    var cursor: String? = initialRequest.nextToken
    do {
        val page = listReportsForReportGroup(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<ListReportsForReportGroupResponse>.reportGroupReports(): Flow<String> = flow { collect(ReportGroupReportsCollector(this)) }

/**
 * Same loop for listReportGroups; an exception thrown by a call stops the loop and reaches the
 * collector.
 */
public fun CodeBuildClient.listReportGroupsPaginated(initialRequest: ListReportGroupsRequest = ListReportGroupsRequest { }): Flow<ListReportGroupsResponse> = flow {
    var cursor: String? = initialRequest.nextToken
    do {
        val page = listReportGroups(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<ListReportGroupsResponse>.reportGroups(): Flow<String> = flow { collect(ReportGroupsCollector(this)) }

/**
 * Same loop for listReports; once the collector stops taking pages, emit throws and no further
 * request is sent.
 */
public fun CodeBuildClient.listReportsPaginated(initialRequest: ListReportsRequest = ListReportsRequest { }): Flow<ListReportsResponse> = flow {
    var cursor: String? = initialRequest.nextToken
    do {
        val page = listReports(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<ListReportsResponse>.reports(): Flow<String> = flow { collect(ReportsCollector(this)) }

/**
 * Same loop for listSharedReportGroups, started from the caller's nextToken.
 */
public fun CodeBuildClient.listSharedReportGroupsPaginated(initialRequest: ListSharedReportGroupsRequest = ListSharedReportGroupsRequest { }): Flow<ListSharedReportGroupsResponse> = flow {
    var cursor: String? = initialRequest.nextToken
    do {
        val page = listSharedReportGroups(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<ListSharedReportGroupsResponse>.sharedReportGroups(): Flow<String> = flow { collect(SharedReportGroupsCollector(this)) }

/**
 * Same loop for describeTestCases; the pages can be consumed directly or through testCases()
 * below.
 */
public fun CodeBuildClient.describeTestCasesPaginated(initialRequest: DescribeTestCasesRequest = DescribeTestCasesRequest { }): Flow<DescribeTestCasesResponse> = flow {
    var cursor: String? = initialRequest.nextToken
    do {
        val page = describeTestCases(initialRequest.copy { nextToken = cursor })
        cursor = page.nextToken
        emit(page)
    } while (cursor != null)
}

public fun Flow<DescribeTestCasesResponse>.testCases(): Flow<TestCase> = flow { collect(TestCasesCollector(this)) }
