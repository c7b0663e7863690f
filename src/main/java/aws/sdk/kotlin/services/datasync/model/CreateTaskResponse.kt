/*
 * Wraps one nullable taskArn in an immutable value. The companion invoke and copy both fill a
 * Builder, and equals, hashCode and toString use only that field.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateTaskResponse private constructor(builder: Builder) {
    public val taskArn: String? = builder.taskArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateTaskResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateTaskResponse(")
        append("taskArn=$taskArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is taskArn's hash, or 0 when taskArn is null.
        var result = taskArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateTaskResponse

        if (taskArn != other.taskArn) return false

        return true
    }

    /**
     * Starts from a Builder holding this taskArn, so an empty block returns an equal, separate
     * instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateTaskResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var taskArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateTaskResponse) : this() {
            this.taskArn = x.taskArn
        }

        @PublishedApi
        internal fun build(): CreateTaskResponse = CreateTaskResponse(this)

        // Returns this builder with nothing altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
