/*
 * Holds five nullable values as an immutable response: an ARN string, a creation Instant, two Long
 * counts and a model version string. A Builder gathers them in a caller block, through the
 * companion invoke or through copy, which starts from an existing response, and build fixes them
 * as read-only properties. equals, hashCode and toString all walk the five fields in declaration
 * order, so adding a field means updating each of them and the copying constructor.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeCollectionResponse private constructor(builder: Builder) {
    public val collectionArn: String? = builder.collectionArn
    public val creationTimestamp: Instant? = builder.creationTimestamp
    public val faceCount: Long? = builder.faceCount
    public val faceModelVersion: String? = builder.faceModelVersion
    public val userCount: Long? = builder.userCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeCollectionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeCollectionResponse(")
        append("collectionArn=$collectionArn,")
        append("creationTimestamp=$creationTimestamp,")
        append("faceCount=$faceCount,")
        append("faceModelVersion=$faceModelVersion,")
        append("userCount=$userCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = collectionArn?.hashCode() ?: 0
        result = 31 * result + (creationTimestamp?.hashCode() ?: 0)
        // Long counts enter through Long.hashCode, so a faceCount of 5 adds 5 and a null count
        // adds 0; each step first multiplies the running value by 31.
        result = 31 * result + (faceCount?.hashCode() ?: 0)
        result = 31 * result + (faceModelVersion?.hashCode() ?: 0)
        result = 31 * result + (userCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeCollectionResponse

        if (collectionArn != other.collectionArn) return false
        if (creationTimestamp != other.creationTimestamp) return false
        // Boxed Long values are compared by value, so two counts of 5 built separately are equal.
        if (faceCount != other.faceCount) return false
        if (faceModelVersion != other.faceModelVersion) return false
        if (userCount != other.userCount) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeCollectionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var collectionArn: String? = null
        // Instant values are stored as given; build does not convert or check them.
        public var creationTimestamp: Instant? = null
        public var faceCount: Long? = null
        public var faceModelVersion: String? = null
        public var userCount: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeCollectionResponse) : this() {
            this.collectionArn = x.collectionArn
            this.creationTimestamp = x.creationTimestamp
            this.faceCount = x.faceCount
            this.faceModelVersion = x.faceModelVersion
            this.userCount = x.userCount
        }

        @PublishedApi
        internal fun build(): DescribeCollectionResponse = DescribeCollectionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
