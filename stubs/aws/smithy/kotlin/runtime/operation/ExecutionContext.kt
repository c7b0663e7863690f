/*
 * Stand-in for the runtime library's execution context: the attributes of one call, such as its
 * operation name. Written from the project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.collections.MutableAttributes
import aws.smithy.kotlin.runtime.collections.mutableAttributes

public class ExecutionContext private constructor(attributes: MutableAttributes) : MutableAttributes by attributes {
    public constructor() : this(mutableAttributes())
}
