/*
 * Holds a single optional logGroupArn string as an immutable value, built through Builder by the
 * companion invoke or by copy.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CloudWatchLogsLogGroup private constructor(builder: Builder) {
    public val logGroupArn: String? = builder.logGroupArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CloudWatchLogsLogGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudWatchLogsLogGroup(")
        append("logGroupArn=$logGroupArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = logGroupArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchLogsLogGroup

        // Compares the ARN as a plain string, so values that differ only in case are unequal;
        // nothing in this class checks its format.
        if (logGroupArn != other.logGroupArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CloudWatchLogsLogGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logGroupArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CloudWatchLogsLogGroup) : this() {
            this.logGroupArn = x.logGroupArn
        }

        // build passes the builder to the private constructor, which reads logGroupArn once;
        // changing the builder afterwards leaves the built object as it was.
        @PublishedApi
        internal fun build(): CloudWatchLogsLogGroup = CloudWatchLogsLogGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
