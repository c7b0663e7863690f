/*
 * Immutable result holding an optional input string and task token, assembled by a Builder and
 * fixed by the private constructor when build() runs. invoke and copy both run a configuration
 * lambda on a builder, and copy first loads that builder with the current values. Equality,
 * hashing and text form all cover input and then taskToken.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetActivityTaskResponse private constructor(builder: Builder) {
    public val input: String? = builder.input
    public val taskToken: String? = builder.taskToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetActivityTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetActivityTaskResponse(")
        append("input=$input,")
        // Writes the token value verbatim into the string, e.g.
        // GetActivityTaskResponse(input=null,taskToken=t).
        append("taskToken=$taskToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = input?.hashCode() ?: 0
        result = 31 * result + (taskToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class before the cast below, which would otherwise throw.
        if (other == null || this::class != other::class) return false

        other as GetActivityTaskResponse

        if (input != other.input) return false
        if (taskToken != other.taskToken) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetActivityTaskResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var input: String? = null
        public var taskToken: String? = null

        @PublishedApi
        internal constructor()

        // Reads both fields from the given instance, so copy preserves them unless the block sets
        // new ones.
        @PublishedApi
        internal constructor(x: GetActivityTaskResponse) : this() {
            this.input = x.input
            this.taskToken = x.taskToken
        }

        @PublishedApi
        internal fun build(): GetActivityTaskResponse = GetActivityTaskResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
