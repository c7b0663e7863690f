/*
 * Immutable batch-build settings made of five optional fields, one of them a nested
 * BatchRestrictions value. A Builder supplies the values through invoke or copy and can build the
 * nested value in place with a block helper. No field is required, so build() does not check
 * anything, and correctErrors() leaves the Builder as it is.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ProjectBuildBatchConfig private constructor(builder: Builder) {
    public val batchReportMode: BatchReportModeType? = builder.batchReportMode
    public val combineArtifacts: Boolean? = builder.combineArtifacts
    /**
     * When a ProjectBuildBatchConfig is copied, this nested object is shared by reference rather
     * than rebuilt.
     */
    public val restrictions: BatchRestrictions? = builder.restrictions
    public val serviceRole: String? = builder.serviceRole
    public val timeoutInMins: Int? = builder.timeoutInMins

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectBuildBatchConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ProjectBuildBatchConfig(")
        append("batchReportMode=$batchReportMode,")
        append("combineArtifacts=$combineArtifacts,")
        append("restrictions=$restrictions,")
        append("serviceRole=$serviceRole,")
        append("timeoutInMins=$timeoutInMins")
        append(")")
    }

    override fun hashCode(): Int {
        var result = batchReportMode?.hashCode() ?: 0
        result = 31 * result + (combineArtifacts?.hashCode() ?: 0)
        result = 31 * result + (restrictions?.hashCode() ?: 0)
        result = 31 * result + (serviceRole?.hashCode() ?: 0)
        // The Int value is added directly. With only timeoutInMins = 60 set, every earlier step
        // gives 0, so the result is 31*0 + 60 = 60.
        result = 31 * result + (timeoutInMins ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectBuildBatchConfig

        if (batchReportMode != other.batchReportMode) return false
        if (combineArtifacts != other.combineArtifacts) return false
        // Nested restrictions are compared through BatchRestrictions' own equals; two null values
        // count as equal.
        if (restrictions != other.restrictions) return false
        if (serviceRole != other.serviceRole) return false
        if (timeoutInMins != other.timeoutInMins) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ProjectBuildBatchConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var batchReportMode: BatchReportModeType? = null
        public var combineArtifacts: Boolean? = null
        public var restrictions: BatchRestrictions? = null
        public var serviceRole: String? = null
        public var timeoutInMins: Int? = null

        @PublishedApi
        internal constructor()

        // Seeding the Builder with references lets copy() change one setting while reusing the
        // same restrictions object.
        @PublishedApi
        internal constructor(x: ProjectBuildBatchConfig) : this() {
            this.batchReportMode = x.batchReportMode
            this.combineArtifacts = x.combineArtifacts
            this.restrictions = x.restrictions
            this.serviceRole = x.serviceRole
            this.timeoutInMins = x.timeoutInMins
        }

        @PublishedApi
        internal fun build(): ProjectBuildBatchConfig = ProjectBuildBatchConfig(this)

        // Builds a new BatchRestrictions from the block and replaces any earlier value. To change
        // a single restriction, the block has to set all the restriction values it needs, because
        // nothing from the old object is carried over.
        public fun restrictions(block: BatchRestrictions.Builder.() -> Unit) {
            this.restrictions = BatchRestrictions.Builder().apply(block).build()
        }

        // No field is required here, so the Builder comes back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
