/*
 * Immutable pair of an optional message and an optional status code. An instance can only come
 * from a Builder, either a fresh one through invoke or one seeded from an existing instance
 * through copy. build() fixes the Builder's current values into the new object, so later changes
 * to that Builder do not reach it.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PhaseContext private constructor(builder: Builder) {
    public val message: String? = builder.message
    public val statusCode: String? = builder.statusCode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PhaseContext = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PhaseContext(")
        append("message=$message,")
        append("statusCode=$statusCode")
        append(")")
    }

    override fun hashCode(): Int {
        // Field order changes the result. With message "a" and a null statusCode the hash is 97*31
        // + 0 = 3007, while the values swapped give 31*0 + 97 = 97.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PhaseContext

        if (message != other.message) return false
        if (statusCode != other.statusCode) return false

        return true
    }

    /**
     * With the default empty block, copy() returns a new instance that is equal to this one but is
     * not the same reference.
     */
    public fun copy(block: Builder.() -> Unit = {}): PhaseContext = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var statusCode: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PhaseContext) : this() {
            this.message = x.message
            this.statusCode = x.statusCode
        }

        @PublishedApi
        internal fun build(): PhaseContext = PhaseContext(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
