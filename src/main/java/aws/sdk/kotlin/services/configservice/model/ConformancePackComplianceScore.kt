/*
 * Holds one conformance pack's compliance score as read-only data: the pack name, the time of the
 * last update as an Instant, and the score kept as a string, each nullable. The Builder gathers
 * the values and build hands them to the private constructor. copy rebuilds a score from an
 * existing one.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ConformancePackComplianceScore private constructor(builder: Builder) {
    public val conformancePackName: String? = builder.conformancePackName
    public val lastUpdatedTime: Instant? = builder.lastUpdatedTime
    /**
     * The score is typed as String, so equals and hashCode compare text, and "50" and "50.0" count
     * as different.
     */
    public val score: String? = builder.score

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConformancePackComplianceScore = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConformancePackComplianceScore(")
        append("conformancePackName=$conformancePackName,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("score=$score")
        append(")")
    }

    /**
     * With all three fields null the hash is 0. With only score = "a" set it is (31*0 + 0)*31 + 97
     * = 97.
     */
    override fun hashCode(): Int {
        var result = conformancePackName?.hashCode() ?: 0
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConformancePackComplianceScore

        if (conformancePackName != other.conformancePackName) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (score != other.score) return false

        return true
    }

    /**
     * Leaves this object untouched and returns a new one. For example, copy { score = "75" } keeps
     * the name and the time.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConformancePackComplianceScore = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var conformancePackName: String? = null
        public var lastUpdatedTime: Instant? = null
        public var score: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConformancePackComplianceScore) : this() {
            this.conformancePackName = x.conformancePackName
            this.lastUpdatedTime = x.lastUpdatedTime
            this.score = x.score
        }

        @PublishedApi
        internal fun build(): ConformancePackComplianceScore = ConformancePackComplianceScore(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
