/*
 * Immutable description of a project: optional auto-update setting, creation Instant, dataset
 * metadata list, customization feature, ARN string and status, all nullable. Values flow one way,
 * from Builder properties into vals at build, and the companion invoke and copy are the only
 * public ways to reach build. equals and hashCode compare all six fields in declaration order.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ProjectDescription private constructor(builder: Builder) {
    /**
     * ProjectAutoUpdate.fromValue yields an SdkUnknown, which is a data class, so two such values
     * wrapping the same string compare equal here.
     */
    public val autoUpdate: ProjectAutoUpdate? = builder.autoUpdate
    public val creationTimestamp: Instant? = builder.creationTimestamp
    public val datasets: List<DatasetMetadata>? = builder.datasets
    public val feature: CustomizationFeature? = builder.feature
    public val projectArn: String? = builder.projectArn
    public val status: ProjectStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ProjectDescription = Builder().apply(block).build()
    }

    /**
     * Enum-like fields print through their own toString; a value from ProjectStatus.fromValue("x")
     * appears as status=SdkUnknown(x).
     */
    override fun toString(): String = buildString {
        append("ProjectDescription(")
        append("autoUpdate=$autoUpdate,")
        append("creationTimestamp=$creationTimestamp,")
        append("datasets=$datasets,")
        append("feature=$feature,")
        append("projectArn=$projectArn,")
        append("status=$status")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, or 0 for null; with only
     * projectArn set to a string s, the result is 31 * s.hashCode() + 0.
     */
    override fun hashCode(): Int {
        var result = autoUpdate?.hashCode() ?: 0
        result = 31 * result + (creationTimestamp?.hashCode() ?: 0)
        result = 31 * result + (datasets?.hashCode() ?: 0)
        result = 31 * result + (feature?.hashCode() ?: 0)
        result = 31 * result + (projectArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ProjectDescription

        if (autoUpdate != other.autoUpdate) return false
        if (creationTimestamp != other.creationTimestamp) return false
        if (datasets != other.datasets) return false
        if (feature != other.feature) return false
        if (projectArn != other.projectArn) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The new builder holds the same datasets list reference, so the copy and the original share
     * it until the block assigns another list.
     */
    public fun copy(block: Builder.() -> Unit = {}): ProjectDescription = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoUpdate: ProjectAutoUpdate? = null
        public var creationTimestamp: Instant? = null
        public var datasets: List<DatasetMetadata>? = null
        public var feature: CustomizationFeature? = null
        public var projectArn: String? = null
        public var status: ProjectStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ProjectDescription) : this() {
            this.autoUpdate = x.autoUpdate
            this.creationTimestamp = x.creationTimestamp
            this.datasets = x.datasets
            this.feature = x.feature
            this.projectArn = x.projectArn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): ProjectDescription = ProjectDescription(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
