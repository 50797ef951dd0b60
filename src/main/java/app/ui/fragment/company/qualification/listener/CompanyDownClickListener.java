/*
 * Routes clicks on the qualifications page's ic_company_down_rl view to the fragment's
 * onViewClicked. It goes through ButterKnife's DebouncingOnClickListener, which drops rapid repeat
 * clicks before doClick runs.
 */
package app.ui.fragment.company.qualification.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.taldavia.myapplication9998.view.fragment.newcompany.ACompanyQualificationsFragmentHBJW;
import com.taldavia.myapplication9998.view.fragment.newcompany.ACompanyQualificationsFragmentHBJW_ViewBinding;

/**
 * The qualifications page's click on ic_company_down_rl, bound by its ViewBinding: handed to the fragment's
 * onViewClicked.
 */
public class CompanyDownClickListener extends DebouncingOnClickListener {

    public ACompanyQualificationsFragmentHBJW_ViewBinding binding;
    public ACompanyQualificationsFragmentHBJW target;

    public CompanyDownClickListener(ACompanyQualificationsFragmentHBJW_ViewBinding binding, ACompanyQualificationsFragmentHBJW target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        // Passes on the clicked view itself, the same one ButterKnife bound this listener to.
        target.onViewClicked(p0);
    }
}
