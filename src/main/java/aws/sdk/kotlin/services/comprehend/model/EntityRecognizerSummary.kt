/*
 * Summarises a named entity recognizer by its newest version as an immutable value built through a
 * Builder: creation time, version name, status and how many versions exist. No field is required,
 * so an empty builder builds an all-null summary that hashes to 0. equals and hashCode use every
 * field, so two summaries differ as soon as any one field differs.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class EntityRecognizerSummary private constructor(builder: Builder) {
    public val latestVersionCreatedAt: Instant? = builder.latestVersionCreatedAt
    public val latestVersionName: String? = builder.latestVersionName
    public val latestVersionStatus: ModelStatus? = builder.latestVersionStatus
    /**
     * numberOfVersions is stored as given; no range is checked, and nothing ties it to
     * latestVersionName.
     */
    public val numberOfVersions: Int? = builder.numberOfVersions
    public val recognizerName: String? = builder.recognizerName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityRecognizerSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityRecognizerSummary(")
        append("latestVersionCreatedAt=$latestVersionCreatedAt,")
        append("latestVersionName=$latestVersionName,")
        append("latestVersionStatus=$latestVersionStatus,")
        append("numberOfVersions=$numberOfVersions,")
        append("recognizerName=$recognizerName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = latestVersionCreatedAt?.hashCode() ?: 0
        result = 31 * result + (latestVersionName?.hashCode() ?: 0)
        result = 31 * result + (latestVersionStatus?.hashCode() ?: 0)
        // The Int goes in by value. For example, numberOfVersions = 3 with everything else null
        // moves the running value from 0 to 3, then to 31 * 3 + 0 = 93 after recognizerName.
        result = 31 * result + (numberOfVersions ?: 0)
        result = 31 * result + (recognizerName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, then compares field by field; Instant and ModelStatus
        // values use their own equals.
        if (other == null || this::class != other::class) return false

        other as EntityRecognizerSummary

        if (latestVersionCreatedAt != other.latestVersionCreatedAt) return false
        if (latestVersionName != other.latestVersionName) return false
        if (latestVersionStatus != other.latestVersionStatus) return false
        if (numberOfVersions != other.numberOfVersions) return false
        if (recognizerName != other.recognizerName) return false

        return true
    }

    /**
     * Builder(this) carries all five values over, so copy { latestVersionStatus = null } clears
     * only that field.
     */
    public fun copy(block: Builder.() -> Unit = {}): EntityRecognizerSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var latestVersionCreatedAt: Instant? = null
        public var latestVersionName: String? = null
        public var latestVersionStatus: ModelStatus? = null
        public var numberOfVersions: Int? = null
        public var recognizerName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityRecognizerSummary) : this() {
            this.latestVersionCreatedAt = x.latestVersionCreatedAt
            this.latestVersionName = x.latestVersionName
            this.latestVersionStatus = x.latestVersionStatus
            this.numberOfVersions = x.numberOfVersions
            this.recognizerName = x.recognizerName
        }

        @PublishedApi
        internal fun build(): EntityRecognizerSummary = EntityRecognizerSummary(this)

        // Nothing is required, so the builder comes back unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
