/*
 * Pairs a build id with a status code string, as an immutable object built through the nested
 * Builder. equals and hashCode use both fields.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BuildNotDeleted private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val statusCode: String? = builder.statusCode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BuildNotDeleted = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BuildNotDeleted(")
        append("id=$id,")
        append("statusCode=$statusCode")
        append(")")
    }

    /**
     * With id hash a and statusCode null, the result is 31*a + 0 = 31a; with both null it is 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another object of this exact class with the same id and statusCode is equal, and
        // null fields match null fields.
        if (other == null || this::class != other::class) return false

        other as BuildNotDeleted

        if (id != other.id) return false
        if (statusCode != other.statusCode) return false

        return true
    }

    /**
     * The default empty block returns an equal but separate instance, and the original is never
     * changed.
     */
    public fun copy(block: Builder.() -> Unit = {}): BuildNotDeleted = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var statusCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: BuildNotDeleted) : this() {
            this.id = x.id
            this.statusCode = x.statusCode
        }

        @PublishedApi
        internal fun build(): BuildNotDeleted = BuildNotDeleted(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
