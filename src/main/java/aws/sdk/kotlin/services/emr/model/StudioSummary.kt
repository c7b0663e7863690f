/*
 * Holds a read-only summary of a studio: an auth mode, a creation time and five optional strings,
 * including its identifier and url. The companion invoke and copy both run a caller's lambda
 * against a Builder and then call build, which hands the builder to the private constructor. copy
 * differs only in seeding the builder from an existing summary. No field is required or checked,
 * so a summary with every field null is valid and equals any other empty one.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StudioSummary private constructor(builder: Builder) {
    public val authMode: AuthMode? = builder.authMode
    public val creationTime: Instant? = builder.creationTime
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val studioId: String? = builder.studioId
    public val url: String? = builder.url
    public val vpcId: String? = builder.vpcId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StudioSummary = Builder().apply(block).build()
    }

    /**
     * Each field appears as name=value, with null printed as null, in the same order in which the
     * constructor reads them.
     */
    override fun toString(): String = buildString {
        append("StudioSummary(")
        append("authMode=$authMode,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("name=$name,")
        append("studioId=$studioId,")
        append("url=$url,")
        append("vpcId=$vpcId")
        append(")")
    }

    /**
     * The seven fields fold as result = 31 * result + h, with nulls as 0. For example, a summary
     * with only vpcId set hashes to exactly vpcId's hash, because every earlier step keeps result
     * at 0.
     */
    override fun hashCode(): Int {
        var result = authMode?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StudioSummary

        if (authMode != other.authMode) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (studioId != other.studioId) return false
        if (url != other.url) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * Fields the block does not touch keep the original's values.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): StudioSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var authMode: AuthMode? = null
        public var creationTime: Instant? = null
        public var description: String? = null
        public var name: String? = null
        public var studioId: String? = null
        public var url: String? = null
        public var vpcId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StudioSummary) : this() {
            this.authMode = x.authMode
            this.creationTime = x.creationTime
            this.description = x.description
            this.name = x.name
            this.studioId = x.studioId
            this.url = x.url
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): StudioSummary = StudioSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
