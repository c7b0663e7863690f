/*
 * Names a pipeline and, optionally, a version for a get-pipeline request, as an immutable value
 * filled through a Builder lambda. Neither field is checked, so build() succeeds with both left
 * null.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetPipelineRequest private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val version: Int? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetPipelineRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetPipelineRequest(")
        append("name=$name,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // The Int version serves as its own hash. For example, name null and version 3 give 31*0+3
        // = 3, and a null version adds 0, the same as version 0.
        result = 31 * result + (version ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetPipelineRequest

        if (name != other.name) return false
        // Compares Int? values by value, so two requests with version null are equal, but null and
        // 0 are not.
        if (version != other.version) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): GetPipelineRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var version: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPipelineRequest) : this() {
            this.name = x.name
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): GetPipelineRequest = GetPipelineRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
