/*
 * Holds the one nullable buildBatch value of a start-build-batch result as an immutable object
 * that can only be made through the nested Builder. The companion invoke and copy both run a
 * caller block on a Builder and then call build, which hands that Builder to the private
 * constructor to read its field. Equality, hash and text form depend on buildBatch alone, and a
 * null value hashes to 0.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartBuildBatchResponse private constructor(builder: Builder) {
    public val buildBatch: BuildBatch? = builder.buildBatch

    override fun toString(): String = buildString {
        append("StartBuildBatchResponse(")
        append("buildBatch=$buildBatch")
        append(")")
    }

    override fun hashCode(): Int {
        var result = buildBatch?.hashCode() ?: 0
        return result
    }

    override fun equals(other : Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartBuildBatchResponse

        if (buildBatch != other.buildBatch) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this instance's field, so an empty block gives an equal
     * but separate object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StartBuildBatchResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var buildBatch: BuildBatch? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartBuildBatchResponse): this() {
            this.buildBatch = x.buildBatch
        }

        @PublishedApi
        internal fun build(): StartBuildBatchResponse = StartBuildBatchResponse(this)

        // Replaces buildBatch with a new value made by passing the block to invoke on the
        // BuildBatch companion, dropping any earlier value rather than editing it.
        public fun buildBatch(block: BuildBatch.Builder.() -> kotlin.Unit) {
            this.buildBatch = awsSdkKotlinServicesCodebuildModelBuildBatchDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartBuildBatchResponse = Builder().apply(block).build()
    }
}

/**
 * Top-level internal reference to the BuildBatch companion, used by the block setter above.
 */
internal val awsSdkKotlinServicesCodebuildModelBuildBatchDslBuilderRef = BuildBatch.Companion
