/*
 * Holds ten nullable values as an immutable response, including two Instant timestamps, a nested
 * StreamProcessorInput, a StreamProcessorNotificationChannel, a StreamProcessorStatus and several
 * strings. A Builder gathers them in a caller block, started blank by the companion invoke or
 * preloaded by copy, and build copies every field into read-only properties once. The builder also
 * offers block setters that build the two nested types in place. equals, hashCode and toString all
 * visit the ten fields in declaration order, so any new field must be added to each of them and to
 * the copying constructor.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeStreamProcessorResponse private constructor(builder: Builder) {
    public val creationTimestamp: Instant? = builder.creationTimestamp
    public val input: StreamProcessorInput? = builder.input
    public val kmsKeyId: String? = builder.kmsKeyId
    public val lastUpdateTimestamp: Instant? = builder.lastUpdateTimestamp
    public val name: String? = builder.name
    public val notificationChannel: StreamProcessorNotificationChannel? = builder.notificationChannel
    public val roleArn: String? = builder.roleArn
    public val status: StreamProcessorStatus? = builder.status
    public val statusMessage: String? = builder.statusMessage
    public val streamProcessorArn: String? = builder.streamProcessorArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeStreamProcessorResponse = Builder().apply(block).build()
    }

    /**
     * Nested values are printed through their own toString, so the output depends on those types;
     * null fields print as null.
     */
    override fun toString(): String = buildString {
        append("DescribeStreamProcessorResponse(")
        append("creationTimestamp=$creationTimestamp,")
        append("input=$input,")
        append("kmsKeyId=$kmsKeyId,")
        append("lastUpdateTimestamp=$lastUpdateTimestamp,")
        append("name=$name,")
        append("notificationChannel=$notificationChannel,")
        append("roleArn=$roleArn,")
        append("status=$status,")
        append("statusMessage=$statusMessage,")
        append("streamProcessorArn=$streamProcessorArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Ten fields fold as 31 * result + hash, so the first field's hash ends up multiplied by
        // 31 to the ninth power, with Int overflow wrapping silently.
        var result = creationTimestamp?.hashCode() ?: 0
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (lastUpdateTimestamp?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (notificationChannel?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (streamProcessorArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeStreamProcessorResponse

        if (creationTimestamp != other.creationTimestamp) return false
        // The input and notificationChannel comparisons delegate to the nested types' own equals.
        if (input != other.input) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (lastUpdateTimestamp != other.lastUpdateTimestamp) return false
        if (name != other.name) return false
        if (notificationChannel != other.notificationChannel) return false
        if (roleArn != other.roleArn) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        if (streamProcessorArn != other.streamProcessorArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeStreamProcessorResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationTimestamp: Instant? = null
        public var input: StreamProcessorInput? = null
        public var kmsKeyId: String? = null
        public var lastUpdateTimestamp: Instant? = null
        public var name: String? = null
        public var notificationChannel: StreamProcessorNotificationChannel? = null
        public var roleArn: String? = null
        public var status: StreamProcessorStatus? = null
        public var statusMessage: String? = null
        public var streamProcessorArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeStreamProcessorResponse) : this() {
            // Copies all ten references, nested objects included, so the copy shares them with the
            // source.
            this.creationTimestamp = x.creationTimestamp
            this.input = x.input
            this.kmsKeyId = x.kmsKeyId
            this.lastUpdateTimestamp = x.lastUpdateTimestamp
            this.name = x.name
            this.notificationChannel = x.notificationChannel
            this.roleArn = x.roleArn
            this.status = x.status
            this.statusMessage = x.statusMessage
            this.streamProcessorArn = x.streamProcessorArn
        }

        @PublishedApi
        internal fun build(): DescribeStreamProcessorResponse = DescribeStreamProcessorResponse(this)

        // Builds a fresh StreamProcessorInput from the block and replaces input entirely; calling
        // it again discards the earlier value rather than merging into it.
        public fun input(block: StreamProcessorInput.Builder.() -> Unit) {
            this.input = StreamProcessorInput.Builder().apply(block).build()
        }

        // Works like input(block): each call uses a fresh notification channel builder, so earlier
        // settings are dropped, not merged.
        public fun notificationChannel(block: StreamProcessorNotificationChannel.Builder.() -> Unit) {
            this.notificationChannel = StreamProcessorNotificationChannel.Builder().apply(block).build()
        }

        // Returns the builder unchanged; the nested setters above are the only builder logic
        // beyond plain assignment.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
