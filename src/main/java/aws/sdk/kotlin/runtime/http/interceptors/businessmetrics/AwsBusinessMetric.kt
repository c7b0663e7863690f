package aws.sdk.kotlin.runtime.http.interceptors.businessmetrics

import aws.smithy.kotlin.runtime.businessmetrics.BusinessMetric

/**
 * Business metrics that only AWS clients emit.
 */
public enum class AwsBusinessMetric(override val identifier: String) : BusinessMetric {
    S3_EXPRESS_BUCKET("S3_EXPRESS_BUCKET"),
}
