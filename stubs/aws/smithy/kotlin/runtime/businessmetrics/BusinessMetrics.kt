/*
 * Stand-in for the runtime library's business metrics: the features a call used, gathered in its
 * context and reported in its User-Agent header. Written from the project's callers; see README.md,
 * "stubs/".
 */
package aws.smithy.kotlin.runtime.businessmetrics

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.MutableAttributes

/** A feature worth counting; [identifier] is what the User-Agent header carries. */
public interface BusinessMetric {
    public val identifier: String
}

public enum class SmithyBusinessMetric : BusinessMetric {
    SERVICE_ENDPOINT_OVERRIDE,
    ACCOUNT_ID_BASED_ENDPOINT,
    RESOLVED_ACCOUNT_ID,
    ;

    override val identifier: String get() = name
}

/** The metrics a call has emitted. */
public val BusinessMetrics: AttributeKey<MutableSet<BusinessMetric>> = AttributeKey("BusinessMetrics")

/** Set on an endpoint that the client's configuration chose rather than the service's rules. */
public val serviceEndpointOverride: AttributeKey<Boolean> = AttributeKey("ServiceEndpointOverride")

/** Set on an endpoint chosen by the caller's account id. */
public val accountIdBasedEndpointAccountId: AttributeKey<String> = AttributeKey("AccountIdBasedEndpointAccountId")

public fun MutableAttributes.emitBusinessMetric(metric: BusinessMetric) {
    val metrics = getOrNull(BusinessMetrics) ?: mutableSetOf<BusinessMetric>().also { set(BusinessMetrics, it) }
    metrics.add(metric)
}
