/*
 * Wraps one nullable Build as an immutable result that can only be made through the nested
 * Builder. The companion invoke and copy both run a block on a Builder and then call build, which
 * passes the Builder to the private constructor. Equality, hashing and toString depend on build
 * alone, and a null build hashes to 0.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartBuildResponse private constructor(builder: Builder) {
    public val build: Build? = builder.build

    override fun toString(): String = buildString {
        append("StartBuildResponse(")
        append("build=$build")
        append(")")
    }

    override fun hashCode(): Int {
        var result = build?.hashCode() ?: 0
        return result
    }

    override fun equals(other : Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartBuildResponse

        if (build != other.build) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): StartBuildResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var build: Build? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartBuildResponse): this() {
            this.build = x.build
        }

        @PublishedApi
        internal fun build(): StartBuildResponse = StartBuildResponse(this)

        // Shares the name build with the field and with the method that finishes the Builder. This
        // overload is chosen by its block argument: it stores a new Build made by invoking the
        // Build companion with the block, and it returns nothing.
        public fun build(block: Build.Builder.() -> kotlin.Unit) {
            this.build = awsSdkKotlinServicesCodebuildModelBuildDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {

            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartBuildResponse = Builder().apply(block).build()
    }
}

internal val awsSdkKotlinServicesCodebuildModelBuildDslBuilderRef = Build.Companion
