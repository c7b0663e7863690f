/*
 * Immutable set of ten optional values: several timeout and priority strings, a TaskList, a
 * description, a domain, a name and a version. Callers fill a Builder through the companion invoke
 * or copy, and build passes the Builder to the private constructor, which reads every field once.
 * The Builder also offers a defaultTaskList block so a TaskList can be built in place. No field is
 * checked for null, and correctErrors leaves all of them as they are.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterActivityTypeRequest private constructor(builder: Builder) {
    /**
     * The timeouts and the priority are kept as plain strings. Nothing in this class parses them
     * or checks their range.
     */
    public val defaultTaskHeartbeatTimeout: String? = builder.defaultTaskHeartbeatTimeout
    /**
     * Can be set directly or through the defaultTaskList block on the Builder. Equality relies on
     * TaskList's own equals.
     */
    public val defaultTaskList: TaskList? = builder.defaultTaskList
    public val defaultTaskPriority: String? = builder.defaultTaskPriority
    public val defaultTaskScheduleToCloseTimeout: String? = builder.defaultTaskScheduleToCloseTimeout
    public val defaultTaskScheduleToStartTimeout: String? = builder.defaultTaskScheduleToStartTimeout
    public val defaultTaskStartToCloseTimeout: String? = builder.defaultTaskStartToCloseTimeout
    public val description: String? = builder.description
    public val domain: String? = builder.domain
    public val name: String? = builder.name
    public val version: String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RegisterActivityTypeRequest = Builder().apply(block).build()
    }

    /**
     * Lists all ten fields in declaration order, separated by commas, and prints null for any
     * unset value.
     */
    override fun toString(): String = buildString {
        append("RegisterActivityTypeRequest(")
        append("defaultTaskHeartbeatTimeout=$defaultTaskHeartbeatTimeout,")
        append("defaultTaskList=$defaultTaskList,")
        append("defaultTaskPriority=$defaultTaskPriority,")
        append("defaultTaskScheduleToCloseTimeout=$defaultTaskScheduleToCloseTimeout,")
        append("defaultTaskScheduleToStartTimeout=$defaultTaskScheduleToStartTimeout,")
        append("defaultTaskStartToCloseTimeout=$defaultTaskStartToCloseTimeout,")
        append("description=$description,")
        append("domain=$domain,")
        append("name=$name,")
        append("version=$version")
        append(")")
    }

    /**
     * Folds all ten fields with multiplier 31. A request with only version set hashes to
     * version.hashCode(). A request with only the first field set hashes to that field's hash
     * times 31 to the ninth power, wrapping around on Int overflow.
     */
    override fun hashCode(): Int {
        var result = defaultTaskHeartbeatTimeout?.hashCode() ?: 0
        result = 31 * result + (defaultTaskList?.hashCode() ?: 0)
        result = 31 * result + (defaultTaskPriority?.hashCode() ?: 0)
        result = 31 * result + (defaultTaskScheduleToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (defaultTaskScheduleToStartTimeout?.hashCode() ?: 0)
        result = 31 * result + (defaultTaskStartToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterActivityTypeRequest

        // Returns at the first field that differs. The order of the checks affects only how soon
        // it returns, not the result.
        if (defaultTaskHeartbeatTimeout != other.defaultTaskHeartbeatTimeout) return false
        if (defaultTaskList != other.defaultTaskList) return false
        if (defaultTaskPriority != other.defaultTaskPriority) return false
        if (defaultTaskScheduleToCloseTimeout != other.defaultTaskScheduleToCloseTimeout) return false
        if (defaultTaskScheduleToStartTimeout != other.defaultTaskScheduleToStartTimeout) return false
        if (defaultTaskStartToCloseTimeout != other.defaultTaskStartToCloseTimeout) return false
        if (description != other.description) return false
        if (domain != other.domain) return false
        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Leaves this request untouched and returns a new one. For example, copy { version = "2" }
     * keeps the other nine fields.
     */
    public fun copy(block: Builder.() -> Unit = {}): RegisterActivityTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultTaskHeartbeatTimeout: String? = null
        public var defaultTaskList: TaskList? = null
        public var defaultTaskPriority: String? = null
        public var defaultTaskScheduleToCloseTimeout: String? = null
        public var defaultTaskScheduleToStartTimeout: String? = null
        public var defaultTaskStartToCloseTimeout: String? = null
        public var description: String? = null
        public var domain: String? = null
        public var name: String? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        // Copies all ten fields, so any field that copy's block leaves alone keeps its old value.
        // The TaskList is carried over by reference.
        @PublishedApi
        internal constructor(x: RegisterActivityTypeRequest) : this() {
            this.defaultTaskHeartbeatTimeout = x.defaultTaskHeartbeatTimeout
            this.defaultTaskList = x.defaultTaskList
            this.defaultTaskPriority = x.defaultTaskPriority
            this.defaultTaskScheduleToCloseTimeout = x.defaultTaskScheduleToCloseTimeout
            this.defaultTaskScheduleToStartTimeout = x.defaultTaskScheduleToStartTimeout
            this.defaultTaskStartToCloseTimeout = x.defaultTaskStartToCloseTimeout
            this.description = x.description
            this.domain = x.domain
            this.name = x.name
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): RegisterActivityTypeRequest = RegisterActivityTypeRequest(this)

        // Replaces any earlier defaultTaskList with a new TaskList, made from a fresh
        // TaskList.Builder configured by block. If this is called twice, only the second result is
        // kept.
        public fun defaultTaskList(block: TaskList.Builder.() -> Unit) {
            this.defaultTaskList = TaskList.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
