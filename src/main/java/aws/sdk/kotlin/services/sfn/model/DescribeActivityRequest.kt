/*
 * Holds a single optional activityArn as an immutable value, built only through Builder by the
 * companion invoke or by copy.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeActivityRequest private constructor(builder: Builder) {
    public val activityArn: String? = builder.activityArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeActivityRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeActivityRequest(")
        append("activityArn=$activityArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = activityArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeActivityRequest

        // Two requests are equal exactly when both belong to this class and their activityArn
        // strings match, where two nulls count as a match.
        if (activityArn != other.activityArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeActivityRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var activityArn: String? = null

        @PublishedApi
        internal constructor()

        // Copies activityArn, so copy with an empty block returns an equal request, and a block
        // can then overwrite it.
        @PublishedApi
        internal constructor(x: DescribeActivityRequest) : this() {
            this.activityArn = x.activityArn
        }

        // build hands the builder to the private constructor, which reads activityArn once; later
        // changes to this builder do not reach the built request.
        @PublishedApi
        internal fun build(): DescribeActivityRequest = DescribeActivityRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
