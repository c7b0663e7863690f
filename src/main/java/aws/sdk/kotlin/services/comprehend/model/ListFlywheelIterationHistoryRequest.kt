/*
 * Holds the inputs of a flywheel iteration history listing as an immutable value: a nested filter,
 * a flywheel ARN, a result limit and a continuation token. Any of the four may stay null, and
 * nothing here checks the ARN's form or the limit's range. Instances come only from the nested
 * Builder through invoke or copy, and the same four fields, in declaration order, drive toString,
 * hashCode and equals.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFlywheelIterationHistoryRequest private constructor(builder: Builder) {
    public val filter: FlywheelIterationFilter? = builder.filter
    public val flywheelArn: String? = builder.flywheelArn
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListFlywheelIterationHistoryRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field with nulls as null, for example
     * ListFlywheelIterationHistoryRequest(filter=null,flywheelArn=null,maxResults=5,nextToken=null).
     */
    override fun toString(): String = buildString {
        append("ListFlywheelIterationHistoryRequest(")
        append("filter=$filter,")
        append("flywheelArn=$flywheelArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // With only maxResults = 5 set the steps run 0, 31*0+0=0, 31*0+5=5, 31*5+0=155; reordering
        // these lines would change every hash value.
        var result = filter?.hashCode() ?: 0
        result = 31 * result + (flywheelArn?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListFlywheelIterationHistoryRequest

        if (filter != other.filter) return false
        if (flywheelArn != other.flywheelArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) starts from the current four values, so block needs to set only what differs;
     * the original stays as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListFlywheelIterationHistoryRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filter: FlywheelIterationFilter? = null
        public var flywheelArn: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListFlywheelIterationHistoryRequest) : this() {
            this.filter = x.filter
            this.flywheelArn = x.flywheelArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListFlywheelIterationHistoryRequest = ListFlywheelIterationHistoryRequest(this)

        // Replaces the whole filter with one built from block, so fields set by an earlier filter
        // call are lost rather than merged.
        public fun filter(block: FlywheelIterationFilter.Builder.() -> Unit) {
            this.filter = FlywheelIterationFilter.Builder().apply(block).build()
        }

        // Hands back the same builder with nothing altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
