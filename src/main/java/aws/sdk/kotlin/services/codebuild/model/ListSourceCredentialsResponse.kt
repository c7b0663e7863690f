package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds an immutable result of one nullable list of SourceCredentialsInfo values. The companion
 * invoke and copy both run a lambda on a Builder and then call build, which stores that list in a
 * val. equals, hashCode and toString all depend only on that list.
 */
public class ListSourceCredentialsResponse private constructor(builder: Builder) {
    public val sourceCredentialsInfos: List<SourceCredentialsInfo>? = builder.sourceCredentialsInfos

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListSourceCredentialsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSourceCredentialsResponse(")
        append("sourceCredentialsInfos=$sourceCredentialsInfos")
        append(")")
    }

    /**
     * The hash is the list's own hash, or 0 when the list is null; it depends on each element's
     * hashCode, in order.
     */
    override fun hashCode(): Int {
        var result = sourceCredentialsInfos?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSourceCredentialsResponse

        // Equality rests on the elements' own equals, checked in list order.
        if (sourceCredentialsInfos != other.sourceCredentialsInfos) return false

        return true
    }

    /**
     * The list object is shared with the new instance unless the block assigns another one.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListSourceCredentialsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var sourceCredentialsInfos: List<SourceCredentialsInfo>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListSourceCredentialsResponse) : this() {
            this.sourceCredentialsInfos = x.sourceCredentialsInfos
        }

        @PublishedApi
        internal fun build(): ListSourceCredentialsResponse = ListSourceCredentialsResponse(this)

        // Returns the builder as it is; the list is neither checked nor filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
