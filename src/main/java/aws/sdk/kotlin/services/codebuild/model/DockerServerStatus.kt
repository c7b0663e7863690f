/*
 * Pairs an optional message with an optional status string, both kept as plain text. A Builder
 * filled by invoke or copy supplies the values, and build() fixes them in read-only properties.
 * Two instances are equal only when both strings match, with null matching only null, and the hash
 * mixes the message hash with the status hash.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DockerServerStatus private constructor(builder: Builder) {
    public val message: String? = builder.message
    public val status: String? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DockerServerStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DockerServerStatus(")
        append("message=$message,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        // Example with both fields null: 0, then 31 * 0 + 0 = 0, so every empty status hashes to
        // 0.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DockerServerStatus

        if (message != other.message) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DockerServerStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var status: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DockerServerStatus) : this() {
            this.message = x.message
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DockerServerStatus = DockerServerStatus(this)

        // Returns the builder as it is; both fields may stay null without causing build() to fail.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
