/*
 * Describes one group inside a batch: its identifier, the identifiers it depends on, a
 * failure-tolerance flag, and summaries of its current and prior builds. It is immutable and built
 * through the nested Builder, with one block helper for the current summary. equals and hashCode
 * cover all five fields in declaration order.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BuildGroup private constructor(builder: Builder) {
    public val currentBuildSummary: BuildSummary? = builder.currentBuildSummary
    /**
     * Holds plain string identifiers; nothing here checks that they refer to other groups or that
     * the list is free of duplicates or cycles.
     */
    public val dependsOn: List<String>? = builder.dependsOn
    public val identifier: String? = builder.identifier
    public val ignoreFailure: Boolean? = builder.ignoreFailure
    /**
     * Unlike currentBuildSummary, this list has no block helper and must be assigned as a
     * ready-built list.
     */
    public val priorBuildSummaryList: List<BuildSummary>? = builder.priorBuildSummaryList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BuildGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BuildGroup(")
        append("currentBuildSummary=$currentBuildSummary,")
        append("dependsOn=$dependsOn,")
        append("identifier=$identifier,")
        append("ignoreFailure=$ignoreFailure,")
        append("priorBuildSummaryList=$priorBuildSummaryList")
        append(")")
    }

    /**
     * With only identifier set (hash i), the fold gives 31*31*i = 961i; each null field adds 0.
     */
    override fun hashCode(): Int {
        var result = currentBuildSummary?.hashCode() ?: 0
        result = 31 * result + (dependsOn?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (ignoreFailure?.hashCode() ?: 0)
        result = 31 * result + (priorBuildSummaryList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality requires the same runtime class, and nested summaries compare with
        // BuildSummary's own equals.
        if (other == null || this::class != other::class) return false

        other as BuildGroup

        if (currentBuildSummary != other.currentBuildSummary) return false
        if (dependsOn != other.dependsOn) return false
        if (identifier != other.identifier) return false
        if (ignoreFailure != other.ignoreFailure) return false
        if (priorBuildSummaryList != other.priorBuildSummaryList) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): BuildGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var currentBuildSummary: BuildSummary? = null
        public var dependsOn: List<String>? = null
        public var identifier: String? = null
        public var ignoreFailure: Boolean? = null
        public var priorBuildSummaryList: List<BuildSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BuildGroup) : this() {
            this.currentBuildSummary = x.currentBuildSummary
            this.dependsOn = x.dependsOn
            this.identifier = x.identifier
            this.ignoreFailure = x.ignoreFailure
            this.priorBuildSummaryList = x.priorBuildSummaryList
        }

        @PublishedApi
        internal fun build(): BuildGroup = BuildGroup(this)

        // Builds a fresh BuildSummary from an empty builder and replaces any earlier value,
        // including one carried over by copy.
        public fun currentBuildSummary(block: BuildSummary.Builder.() -> Unit) {
            this.currentBuildSummary = BuildSummary.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
