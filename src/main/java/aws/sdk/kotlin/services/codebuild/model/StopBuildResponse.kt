/*
 * Wraps the optional Build returned when a build is stopped, as an immutable value made by its
 * Builder. In the Builder the name build has three roles: the build property, build() that makes
 * the response, and build { } that sets the property.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopBuildResponse private constructor(builder: Builder) {
    public val build: Build? = builder.build

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopBuildResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopBuildResponse(")
        append("build=$build")
        append(")")
    }

    override fun hashCode(): Int {
        var result = build?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopBuildResponse

        if (build != other.build) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StopBuildResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var build: Build? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopBuildResponse) : this() {
            this.build = x.build
        }

        // Called with no arguments, this returns the finished StopBuildResponse; it is internal,
        // while the lambda overload below is the public way to set the field.
        @PublishedApi
        internal fun build(): StopBuildResponse = StopBuildResponse(this)

        public fun build(block: Build.Builder.() -> Unit) {
            this.build = Build.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
