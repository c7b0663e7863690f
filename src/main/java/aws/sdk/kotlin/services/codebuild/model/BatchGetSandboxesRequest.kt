package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The ids list may be null, and build does no checking, so an empty request still builds.
 */
public class BatchGetSandboxesRequest private constructor(builder: Builder) {
    /**
     * <p>An array of strings containing the IDs of the sandboxes. You can retrieve sandbox
     *          IDs from [StartSandbox], [StartSandboxConnection], [StopSandbox], and
     *             [RetryBuild].</p>
     */
    public val ids: List<kotlin.String>? = builder.ids

    override fun toString(): kotlin.String = buildString {
        append("BatchGetSandboxesRequest(")
        append("ids=$ids")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null ids hash to 0, but an empty list hashes to 1 under the List contract. A request
        // with ids unset and one with no ids therefore hash differently, just as they are unequal.
        var result = ids?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchGetSandboxesRequest

        if (ids != other.ids) return false

        return true
    }

    /**
     * With the default empty block, this returns an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): BatchGetSandboxesRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BatchGetSandboxesRequest = Builder().apply(block).build()
    }
    @SdkDsl
    public class Builder {
        /**
         * <p>An array of strings containing the IDs of the sandboxes. You can retrieve sandbox
         *          IDs from [StartSandbox], [StartSandboxConnection], [StopSandbox], and
         *             [RetryBuild].</p>
         */
        public var ids: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: BatchGetSandboxesRequest) : this() {
            this.ids = x.ids
        }

        @PublishedApi
        internal fun build(): BatchGetSandboxesRequest = BatchGetSandboxesRequest(this)
        /**
         * Returns the same builder with no field altered.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
