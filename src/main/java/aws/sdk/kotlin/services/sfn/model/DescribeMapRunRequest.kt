/*
 * Wraps the single Map Run ARN of a describe-map-run request in an immutable value that is built
 * only through its nested Builder, via the companion invoke or via copy.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeMapRunRequest private constructor(builder: Builder) {
    public val mapRunArn: String? = builder.mapRunArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeMapRunRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeMapRunRequest(")
        append("mapRunArn=$mapRunArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field the hash is just mapRunArn's own hash, or 0 when it is null.
        var result = mapRunArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeMapRunRequest

        if (mapRunArn != other.mapRunArn) return false

        return true
    }

    /**
     * A block that leaves mapRunArn alone yields an equal but separate request, because build
     * always constructs a new object.
     */
    public fun copy(block: Builder.() -> Unit = {}): DescribeMapRunRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var mapRunArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeMapRunRequest) : this() {
            this.mapRunArn = x.mapRunArn
        }

        @PublishedApi
        internal fun build(): DescribeMapRunRequest = DescribeMapRunRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
