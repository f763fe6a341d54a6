package velnovo.thropical.tool;

import base.BaseComponent;

/**
 * Declares no members beyond those of BaseComponent.
 */
public class ToolBaseActivity extends BaseComponent{
}
