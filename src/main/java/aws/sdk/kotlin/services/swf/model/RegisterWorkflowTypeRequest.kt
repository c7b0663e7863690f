/*
 * Immutable set of ten optional values: a ChildPolicy, timeout, priority and role strings, a
 * TaskList, a description, a domain, a name and a version. A Builder collects them through the
 * companion invoke or copy, and build hands it to the private constructor, which reads each field
 * once. The defaultTaskList block lets a TaskList be built in place. correctErrors changes
 * nothing, so unset fields stay null.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterWorkflowTypeRequest private constructor(builder: Builder) {
    /**
     * equals and hashCode rely on ChildPolicy's own equals and hashCode.
     */
    public val defaultChildPolicy: ChildPolicy? = builder.defaultChildPolicy
    /**
     * The timeout, role and priority values are stored as given. No parsing or validation happens
     * in this class.
     */
    public val defaultExecutionStartToCloseTimeout: String? = builder.defaultExecutionStartToCloseTimeout
    public val defaultLambdaRole: String? = builder.defaultLambdaRole
    public val defaultTaskList: TaskList? = builder.defaultTaskList
    public val defaultTaskPriority: String? = builder.defaultTaskPriority
    public val defaultTaskStartToCloseTimeout: String? = builder.defaultTaskStartToCloseTimeout
    public val description: String? = builder.description
    public val domain: String? = builder.domain
    public val name: String? = builder.name
    public val version: String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RegisterWorkflowTypeRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field as name=value in declaration order, with null for anything unset.
     */
    override fun toString(): String = buildString {
        append("RegisterWorkflowTypeRequest(")
        append("defaultChildPolicy=$defaultChildPolicy,")
        append("defaultExecutionStartToCloseTimeout=$defaultExecutionStartToCloseTimeout,")
        append("defaultLambdaRole=$defaultLambdaRole,")
        append("defaultTaskList=$defaultTaskList,")
        append("defaultTaskPriority=$defaultTaskPriority,")
        append("defaultTaskStartToCloseTimeout=$defaultTaskStartToCloseTimeout,")
        append("description=$description,")
        append("domain=$domain,")
        append("name=$name,")
        append("version=$version")
        append(")")
    }

    /**
     * Each field's hash is added after the running total is multiplied by 31, so the same value in
     * different fields gives different hashes. For example, name "a" alone gives 97*31 = 3007,
     * while version "a" alone gives 97.
     */
    override fun hashCode(): Int {
        var result = defaultChildPolicy?.hashCode() ?: 0
        result = 31 * result + (defaultExecutionStartToCloseTimeout?.hashCode() ?: 0)
        result = 31 * result + (defaultLambdaRole?.hashCode() ?: 0)
        result = 31 * result + (defaultTaskList?.hashCode() ?: 0)
        result = 31 * result + (defaultTaskPriority?.hashCode() ?: 0)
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

        other as RegisterWorkflowTypeRequest

        // Returns false at the first field that differs. All ten fields must match for true.
        if (defaultChildPolicy != other.defaultChildPolicy) return false
        if (defaultExecutionStartToCloseTimeout != other.defaultExecutionStartToCloseTimeout) return false
        if (defaultLambdaRole != other.defaultLambdaRole) return false
        if (defaultTaskList != other.defaultTaskList) return false
        if (defaultTaskPriority != other.defaultTaskPriority) return false
        if (defaultTaskStartToCloseTimeout != other.defaultTaskStartToCloseTimeout) return false
        if (description != other.description) return false
        if (domain != other.domain) return false
        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Builds a new request from this one plus the block's changes. For example, copy { domain =
     * "d" } leaves the other nine fields as they were and leaves this instance unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): RegisterWorkflowTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var defaultChildPolicy: ChildPolicy? = null
        public var defaultExecutionStartToCloseTimeout: String? = null
        public var defaultLambdaRole: String? = null
        public var defaultTaskList: TaskList? = null
        public var defaultTaskPriority: String? = null
        public var defaultTaskStartToCloseTimeout: String? = null
        public var description: String? = null
        public var domain: String? = null
        public var name: String? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        // Copies all ten fields, with the TaskList passed by reference.
        @PublishedApi
        internal constructor(x: RegisterWorkflowTypeRequest) : this() {
            this.defaultChildPolicy = x.defaultChildPolicy
            this.defaultExecutionStartToCloseTimeout = x.defaultExecutionStartToCloseTimeout
            this.defaultLambdaRole = x.defaultLambdaRole
            this.defaultTaskList = x.defaultTaskList
            this.defaultTaskPriority = x.defaultTaskPriority
            this.defaultTaskStartToCloseTimeout = x.defaultTaskStartToCloseTimeout
            this.description = x.description
            this.domain = x.domain
            this.name = x.name
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): RegisterWorkflowTypeRequest = RegisterWorkflowTypeRequest(this)

        // Overwrites defaultTaskList with a TaskList built from a fresh TaskList.Builder. Any
        // earlier value, whether set directly or by an earlier call, is discarded.
        public fun defaultTaskList(block: TaskList.Builder.() -> Unit) {
            this.defaultTaskList = TaskList.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
