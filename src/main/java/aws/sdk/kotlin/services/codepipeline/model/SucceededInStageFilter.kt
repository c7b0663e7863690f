/*
 * Read-only holder of one optional stage name string, whose private constructor is reached only
 * through Builder.build. The companion invoke and copy both run a block against a Builder and then
 * build; for copy, the Builder is first filled from an existing instance. equals, hashCode and
 * toString depend on the name alone.
 */
package aws.sdk.kotlin.services.codepipeline.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SucceededInStageFilter private constructor(builder: Builder) {
    public val stageName: String? = builder.stageName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SucceededInStageFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SucceededInStageFilter(")
        append("stageName=$stageName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name gives 0, and a name of "b" gives 98.
        var result = stageName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects any other type before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as SucceededInStageFilter

        if (stageName != other.stageName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SucceededInStageFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var stageName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SucceededInStageFilter) : this() {
            this.stageName = x.stageName
        }

        @PublishedApi
        internal fun build(): SucceededInStageFilter = SucceededInStageFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
